/*
 * Stand-in for LoadSir (com.kingja.loadsir): the container that takes the registered view's place
 * in its parent and shows either that view (success) or one state page over it.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private View shownPage;
    private Class<? extends Callback> currentCallback;
    private Runnable pendingShow;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View view) {
        successView = view;
        callbacks.put(SuccessCallback.class, new SuccessCallback(view, getContext(), onReloadListener));
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        if (callback == null || callbacks.containsKey(callback.getClass())) return;
        // Every layout gets its own page objects, so two registered views never share a view.
        Callback own = freshCopy(callback);
        own.setCallback(null, getContext(), onReloadListener);
        callbacks.put(own.getClass(), own);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    void showCallback(final Class<? extends Callback> status) {
        cancelPending();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(status);
        } else {
            mainHandler.post(() -> show(status));
        }
    }

    void showCallbackDelayed(final Class<? extends Callback> status, long delayMillis) {
        cancelPending();
        pendingShow = () -> {
            pendingShow = null;
            show(status);
        };
        mainHandler.postDelayed(pendingShow, Math.max(0L, delayMillis));
    }

    private void cancelPending() {
        if (pendingShow != null) {
            mainHandler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
    }

    private void show(Class<? extends Callback> status) {
        if (status == null) throw new IllegalArgumentException("callback class is null");
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(
                    "Callback " + status.getName() + " was not added (LoadSir.Builder.addCallback)");
        }
        if (shownPage != null) {
            removeView(shownPage);
            shownPage = null;
        }
        if (status == SuccessCallback.class) {
            if (successView != null) successView.setVisibility(View.VISIBLE);
        } else {
            View page = callback.getRootView();
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
            if (successView != null) successView.setVisibility(View.GONE);
            addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            shownPage = page;
        }
        currentCallback = status;
    }

    private static Callback freshCopy(Callback callback) {
        try {
            java.lang.reflect.Constructor<? extends Callback> c =
                    callback.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            // A page class without a no-argument constructor is used as given.
            return callback;
        }
    }
}
