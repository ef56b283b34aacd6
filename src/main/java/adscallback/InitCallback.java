/*
 * Carries a single, argument-free notification that initialization has completed.
 */
package adscallback;

/**
 * AdsInitializer.init 完成后的回调。
 */
public interface InitCallback {
    void onInitialized();
}
