/*
 * Sets up the Fresco image pipeline over an OkHttp client with size-matched disk caches, and saves
 * already-cached images to JPEG files. initImagePipeline has to run before cacheImage, because
 * cacheImage gets its pipeline from Fresco. cacheImage looks only in the memory and disk caches,
 * writes a copy of the decoded bitmap into the given directory, and reports the outcome through a
 * CacheCallback. The stats tracker given to the pipeline ignores every event.
 */
package com.renberex.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;

import app.ui.config.PathConfig;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ImageCacheUtils {

    /**
     * RequestLevel.DISK_CACHE limits the pipeline to its memory and disk caches, so an image that
     * was never cached ends in onFailed and nothing is downloaded. With CallerThreadExecutor the
     * callbacks run on whichever thread delivers the result, and the file is written on that
     * thread.
     */
    public static void cacheImage(final String url, final File dir, final CacheCallback context) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();

        com.facebook.datasource.DataSource dataSource =
                (com.facebook.datasource.DataSource) com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().getDataSourceSupplier(
                        imageRequest,
                        null,
                        ImageRequest.RequestLevel.DISK_CACHE).get();
        dataSource.subscribe(new com.facebook.datasource.BaseDataSubscriber<CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>() {

            @Override
            protected void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
                if (context != null) {
                    context.onFailed();
                }
            }

            @Override
            protected void onNewResultImpl(com.facebook.datasource.DataSource<CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
                // An intermediate result reports onFailed and returns, so only a finished result
                // is saved.
                if (!dataSource.isFinished()) {
                    if (context != null) {
                        context.onFailed();
                    }
                    return;
                }
                CloseableReference<com.facebook.imagepipeline.image.CloseableImage> ref = dataSource.getResult();

                // The file name falls back in three steps: the name FileUtils takes from the URL,
                // then URLUtil's guess, then the compact current time plus .jpeg.
                String fileName = FileUtils.getFileName(url);
                if (StringUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(url, "", "");
                }
                if (StringUtils.isEmpty(fileName)) {
                    fileName = DateUtils.INSTANCE.formatNowCompact() + ".jpeg";
                }
                File file = new File(dir + "/" + fileName);
                if (ref != null) {
                    boolean saved = false;
                    try {
                        com.facebook.imagepipeline.image.CloseableImage image = ref.get();
                        if (image instanceof com.facebook.imagepipeline.image.CloseableBitmap) {
                            Bitmap bitmap = ((com.facebook.imagepipeline.image.CloseableBitmap) image).getUnderlyingBitmap();
                            if (bitmap != null && !bitmap.isRecycled()) {
                                // A read-only copy of the bitmap is compressed, so the pipeline's
                                // bitmap stays as it is; saved stays false for a non-bitmap image
                                // or a recycled bitmap.
                                saved = com.blankj.utilcode.util.ImageUtils.save(bitmap.copy(bitmap.getConfig(), false), file, Bitmap.CompressFormat.JPEG);
                            }
                        }
                    } finally {
                        // The reference is released whether saving returned or threw, and
                        // afterwards the callback receives either onSaved or onFailed.
                        CloseableReference.closeSafely(ref);
                        if (context != null) {
                            if (saved) {
                                context.onSaved(file);
                            } else {
                                context.onFailed();
                            }
                        }
                    }
                } else {
                    // A finished result that holds no image also reports onFailed.
                    if (context != null) {
                        context.onFailed();
                    }
                }
            }
        }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    /**
     * Receives the outcome of cacheImage; onSaved is given the file that was written.
     */
    public interface CacheCallback {

        void onSaved(File file);

        void onFailed();
    }

    /**
     * diskCacheSize is in megabytes, so 50 gives 52,428,800 bytes. The product is computed in int,
     * so values of 2048 or more overflow.
     */
    public static void initImagePipeline(Context context, int diskCacheSize) {
        com.facebook.common.memory.MemoryTrimmableRegistry listeners = com.facebook.common.memory.NoOpMemoryTrimmableRegistry.getInstance();
        com.facebook.common.memory.MemoryTrimmable requestListener = new com.facebook.common.memory.MemoryTrimmable() {
            @Override
            public void trim(com.facebook.common.memory.MemoryTrimType trimType) {
            }
        };
        listeners.registerMemoryTrimmable(requestListener);

        com.facebook.cache.disk.DiskCacheConfig.Builder builder = com.facebook.cache.disk.DiskCacheConfig.newBuilder(context);
        // The same byte limit is applied again to the OkHttp cache, so the two on-disk caches
        // together can use twice diskCacheSize.
        com.facebook.cache.disk.DiskCacheConfig.Builder config = builder.setMaxCacheSize(diskCacheSize * 1024 * 1024);

        PathConfig pathConfig = PathConfig.INSTANCE;
        com.facebook.cache.disk.DiskCacheConfig diskCache = config
                .setBaseDirectoryName(pathConfig.getImageFolderName())
                .setBaseDirectoryPath(pathConfig.getCacheDir())
                .build();

        final com.facebook.imagepipeline.cache.ImageCacheStatsTracker imageRequestListener = new ImageListenerAdapter();


        // The OkHttp cache directory sits in the same PathConfig cache dir as the disk cache above,
        // in its own folder beside it.
        Cache cache = new Cache(new File(pathConfig.getCacheDir().getAbsolutePath(), pathConfig.getImageFolderName() + "_http"),
                diskCacheSize * 1024 * 1024);
        // OkHttp skips network interceptors for responses served from its own cache, so this
        // interceptor only sees real network traffic.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().cache(cache)
                .addNetworkInterceptor(interceptor.NetworkInterceptor.INSTANCE)
                .build();
        // The one client serves both the factory and the network fetcher. RGB_565 uses 2 bytes per
        // pixel instead of 4, so a 1000 x 1000 bitmap takes about 2 MB rather than 4 MB, but it
        // has no alpha.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(context,
                com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
                        .setMainDiskCacheConfig(diskCache)
                        .setImageCacheStatsTracker(imageRequestListener)
                        .setNetworkFetcher(new com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(okHttpClient))
                        .setDownsampleEnabled(true)
                        .setBitmapsConfig(Bitmap.Config.RGB_565)
                        .setMemoryTrimmableRegistry(listeners)
                        .build());
    }

    /**
     * Every callback is empty, so cache hit, miss and put events are discarded.
     */
    public static class ImageListenerAdapter implements com.facebook.imagepipeline.cache.ImageCacheStatsTracker {

        @Override
        public void onBitmapCacheHit(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onBitmapCacheMiss(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onBitmapCachePut(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onDiskCacheGetFail(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onDiskCacheHit(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onDiskCacheMiss(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onDiskCachePut(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onMemoryCacheHit(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onMemoryCacheMiss(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onMemoryCachePut(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void registerBitmapMemoryCache(com.facebook.imagepipeline.cache.MemoryCache<?, ?> imageRequest) {

        }

        @Override
        public void onStagingAreaHit(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void onStagingAreaMiss(com.facebook.cache.common.CacheKey request) {

        }

        @Override
        public void registerEncodedMemoryCache(com.facebook.imagepipeline.cache.MemoryCache<?, ?> imageRequest) {

        }
    }
}
