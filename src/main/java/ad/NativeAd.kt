package ad

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

private const val TAG = "NativeAd"

/**
 * 插屏广告（返回时展示）：setup 后先 load，加载好的广告由 show 展示一次，展示后需重新 load。
 *
 * Subclasses hear onShown when the ad has been shown. Before setup, load and show do nothing.
 */
open class NativeAd(private val activity: Activity, private val slotId: String) {
    private var adNative: TTAdNative? = null
    private var loadedAd: TTFullScreenVideoAd? = null
    private var loading = false

    fun setup() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
    }

    /**
     * Loads one ad unless one is already loaded or loading. With showWhenLoaded the ad is shown
     * in the constructor's activity as soon as it has loaded.
     */
    fun load(showWhenLoaded: Boolean) {
        val native = adNative ?: return
        if (loading) return
        if (loadedAd != null) {
            if (showWhenLoaded) show(activity)
            return
        }
        loading = true
        native.loadFullScreenVideoAd(
            AdSlot.Builder().setCodeId(slotId).build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    loading = false
                    Log.w(TAG, "load $slotId failed: $code $message")
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    loading = false
                    if (adNative == null) return
                    loadedAd = ad
                    if (showWhenLoaded) show(activity)
                }
            })
    }

    /** Shows the loaded ad once; without one nothing happens. */
    fun show(activity: Activity) {
        val ad = loadedAd ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        loadedAd = null
        ad.setFullScreenVideoAdInteractionListener(
            object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    onShown()
                }

                override fun onAdClose() {
                }
            })
        ad.showFullScreenVideoAd(activity)
    }

    open fun onShown() {
    }

    fun destroy() {
        adNative = null
        loadedAd = null
        loading = false
    }
}
