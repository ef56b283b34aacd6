/*
 * Runs the frame animation set as the view's background while the view is attached to a window,
 * starting it on attach and stopping it on detach. Each constructor fetches the background once
 * and casts it to AnimationDrawable, so any other background type fails the cast. A background set
 * later is not picked up.
 */
package com.renberex.app.widget.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 自定义View LoadingImageView
 */
public class LoadingImageView extends ImageView {
    private AnimationDrawable animation;
    public LoadingImageView(Context context) {
        super(context);
        this.animation = (AnimationDrawable) getBackground();
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animation = (AnimationDrawable) getBackground();
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.animation = (AnimationDrawable) getBackground();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view without a background leaves the field null, so attach and detach then do nothing.
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animation != null) {
            animation.stop();
        }
    }
}
