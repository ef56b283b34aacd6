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
     * Saves the image at url into dir as a JPEG and reports through context, which may be null.
     * Results arrive on the executor passed as the second argument below.
     */
    public static void cacheImage(final String url, final File dir, final CacheCallback context) {
        ImageRequest imageRequest = ImageRequestBuilder.w(Uri.parse(url)).a();

        com.facebook.datasource.b_2 dataSource =
                (com.facebook.datasource.b_2) com.facebook.drawee.backends.pipeline.c_2.a().f(
                        imageRequest,
                        null,
                        ImageRequest.RequestLevel.DISK_CACHE).get();
        dataSource.f(new com.facebook.datasource.a_2<CloseableReference<f4.e_2>>() {

            @Override
            protected void e(com.facebook.datasource.b_2<CloseableReference<f4.e_2>> dataSource) {
                if (context != null) {
                    context.onFailed();
                }
            }

            @Override
            protected void f(com.facebook.datasource.b_2<CloseableReference<f4.e_2>> dataSource) {
                if (!dataSource.b()) {
                    if (context != null) {
                        context.onFailed();
                    }
                    return;
                }
                CloseableReference<f4.e_2> ref = dataSource.e();

                // Name fallbacks, in order: the URL's own file name, URLUtil's guess, then the
                // current time plus ".jpeg".
                String fileName = FileUtils.getFileName(url);
                if (StringUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(url, "", "");
                }
                if (StringUtils.isEmpty(fileName)) {
                    fileName = DateUtils.INSTANCE.formatNowCompact() + ".jpeg";
                }
                File file = new File(dir + "/" + fileName);
                if (ref != null) {
                    try {
                        // The bitmap taken from ref is not compressed directly; an immutable copy
                        // is written instead.
                        Bitmap bi = ((f4.d_2) ref.o()).K();
                        if (bi != null && !bi.isRecycled()) {
                            com.blankj.utilcode.util.i_2.c(bi.copy(bi.getConfig(), false), file, Bitmap.CompressFormat.JPEG);
                        }
                    } finally {
                        CloseableReference.m(ref);
                        if (context != null) {
                            context.onSaved(file);
                        }
                    }
                } else {
                    if (context != null) {
                        context.onFailed();
                    }
                }
            }
        }, n2.a_2.a());
    }

    public interface CacheCallback {

        void onSaved(File file);

        void onFailed();
    }

    /**
     * diskCacheSize is in megabytes. The same value sizes both the pipeline disk cache and the
     * OkHttp cache.
     */
    public static void initImagePipeline(Context context, int diskCacheSize) {
        s2.c_2 listeners = s2.d_2.b();
        s2.b_2 requestListener = new s2.b_2() {
        };
        listeners.a(requestListener);

        com.facebook.cache.disk.f_2.b_2 builder = com.facebook.cache.disk.f_2.m(context);
        // Megabytes to bytes in int arithmetic. For example, 50 becomes 52,428,800. Values of 2048
        // and above overflow int.
        com.facebook.cache.disk.f_2.b_2 config = builder.q(diskCacheSize * 1024 * 1024);

        PathConfig pathConfig = PathConfig.INSTANCE;
        com.facebook.cache.disk.f_2 diskCache = config
                .o(pathConfig.getImageFolderName())
                .p(pathConfig.getCacheDir())
                .n();

        final a4.s_2 imageRequestListener = new ImageListenerAdapter();


        // The OkHttp cache directory comes from the same PathConfig cache dir and folder name as
        // the disk cache above.
        Cache cache = new Cache(new File(pathConfig.getCacheDir().getAbsolutePath(), pathConfig.getImageFolderName()),
                diskCacheSize * 1024 * 1024);
        // A network interceptor runs only for requests that reach the network, not for responses
        // served from this cache.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().cache(cache)
                .addNetworkInterceptor(new com.renberex.base.network.NetworkInterceptor())
                .build();
        com.facebook.drawee.backends.pipeline.c_2.c(context,
                y3.a_2.a(context, okHttpClient)
                        .S(diskCache)
                        .R(imageRequestListener)
                        .U(new com.facebook.imagepipeline.backends.okhttp3.a_2(okHttpClient))
                        .P(true)
                        .O(Bitmap.Config.RGB_565)
                        .T(listeners)
                        .a());
    }

    /**
     * Every override is empty, so registering this adapter adds no behaviour.
     */
    public static class ImageListenerAdapter implements a4.s_2 {

        @Override
        public void a(k2.a_2 request) {

        }

        @Override
        public void b(k2.a_2 request) {

        }

        @Override
        public void c(k2.a_2 request) {

        }

        @Override
        public void d(k2.a_2 request) {

        }

        @Override
        public void e(k2.a_2 request) {

        }

        @Override
        public void f(k2.a_2 request) {

        }

        @Override
        public void g(k2.a_2 request) {

        }

        @Override
        public void h(k2.a_2 request) {

        }

        @Override
        public void i(k2.a_2 request) {

        }

        @Override
        public void j(k2.a_2 request) {

        }

        @Override
        public void k(a4.w_2<?, ?> imageRequest) {

        }

        @Override
        public void l(k2.a_2 request) {

        }

        @Override
        public void m(k2.a_2 request) {

        }

        @Override
        public void n(a4.w_2<?, ?> imageRequest) {

        }
    }
}
