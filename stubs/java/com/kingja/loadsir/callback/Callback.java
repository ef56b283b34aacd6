/*
 * Stand-in for LoadSir (com.kingja.loadsir): one state page (loading, empty, error...) that a
 * LoadLayout can show in place of the registered view. Written for this app from its callers.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The state page, inflated from onCreateView() the first time it is asked for; the reload
     * listener is bound and onViewCreate runs once, right after inflation.
     */
    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
            bindReloadListener(rootView, onReloadListener);
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    /**
     * Wires the reload action into the page. By default a tap anywhere on the page asks
     * onReloadEvent first and, unless it answers true, reloads through the listener. A page
     * whose tap target is one child overrides this.
     */
    protected void bindReloadListener(final View view, final OnReloadListener listener) {
        if (view == null) return;
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, view)) return;
            if (listener != null) listener.onReload(v);
        });
    }

    /** Layout resource of the page; 0 for the success state, which shows the registered view. */
    protected abstract int onCreateView();

    /** Return true to swallow the tap instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once, right after the page has been inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
