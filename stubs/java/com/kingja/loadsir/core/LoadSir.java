/*
 * Stand-in for LoadSir (com.kingja.loadsir): the global set of state pages (Builder...commit) and
 * register(target, listener), which wraps an Activity's content view, a View or a Fragment's view
 * in a LoadLayout. Written for this app from its callers.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        this.defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new LoadSir(new Builder());
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts a LoadLayout where the target's view was (same parent, index and layout params), with
     * the view inside it, and shows the default page. target is an Activity (its content view),
     * an androidx Fragment (its view, which must exist) or a View.
     */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        } else if (target instanceof androidx.fragment.app.Fragment) {
            view = ((androidx.fragment.app.Fragment) target).getView();
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir cannot register " + target);
        }
        if (view == null) throw new IllegalStateException("LoadSir target has no view yet: " + target);

        LoadLayout layout = new LoadLayout(view.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = -1;
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeViewAt(index);
        }
        layout.setupSuccessLayout(view);
        for (Callback callback : callbacks) layout.addCallback(callback);
        if (parent != null) {
            if (params != null) parent.addView(layout, index, params);
            else parent.addView(layout, index);
        } else if (params != null) {
            layout.setLayoutParams(params);
        }
        LoadService<Object> service = new LoadService<>(layout);
        if (defaultCallback != null && defaultCallback != SuccessCallback.class) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this set the one LoadSir.getDefault() registers with. */
        public void commit() {
            defaultInstance = new LoadSir(this);
        }
    }
}
