/*
 * Stores playback positions per URL in a static 100-entry LRU cache keyed by the URL's hash code,
 * with PlayerPosStore as the persistent store. Saves write to both, and reads check the cache
 * first, then the store. Two URLs with the same hash code share one cache slot.
 */
package com.renberex.app.pip;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.renberex.app.utils.PlayerPosStore;

import xyz.doikki.videoplayer.player.ProgressManager;

public class PipProgressManager extends ProgressManager {

    private static final LruCache<Integer, Long> progressCache = new LruCache<>(100);

    public void removeProgress(String url) {
        progressCache.remove(url.hashCode());
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        Long position = progressCache.get(url.hashCode());
        if (position == null) {
            // A cache miss reads the stored position but does not put it back into the cache.
            int pos = PlayerPosStore.getPlayerPos(url);
            position = (long) pos;
        }
        return position;
    }

    @Override
    public void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) return;
        // A progress of 0 drops the cache entry and resets the PlayerPosStore value to 0, which
        // getSavedProgress then returns.
        if (progress == 0) {
            removeProgress(url);
            PlayerPosStore.savePlayerPos(url, 0);
        } else {
            progressCache.put(url.hashCode(), progress);
            //进度保存
            PlayerPosStore.savePlayerPos(url, (int) progress);
        }
    }
}
