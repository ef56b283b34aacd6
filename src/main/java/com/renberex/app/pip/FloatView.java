/*
 * Provides a draggable overlay window frame, 250dp wide at a 16:9 aspect, that is added to and
 * removed from the WindowManager as a system overlay. The constructor's start position becomes the
 * window's first x/y. show and dismiss attach or detach the view and report whether they did.
 * Touch handling takes over a gesture once it moves past the touch slop, then moves the window so
 * the grab point stays under the finger.
 */
package com.renberex.app.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.renberex.app.R;

import xyz.doikki.videoplayer.util.PlayerUtils;

@SuppressLint("ViewConstructor")
public class FloatView extends FrameLayout {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    /**
     * Hold the constructor's start position until initWindowParams copies it to the layout params;
     * after a touch-down they hold the grab point inside the view instead.
     */
    private int mOffsetX, mOffsetY;
    /**
     * Screen coordinates of the last touch-down, compared with move events to detect a drag.
     */
    private int mDownRawX, mDownRawY;

    public FloatView(@NonNull Context context, int startPosX, int startPosY) {
        super(context);
        this.mOffsetX = startPosX;
        this.mOffsetY = startPosY;
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_float_window_background);
        int padding = PlayerUtils.dp2px(getContext(), 2f);
        setPadding(padding, padding, padding, padding);
        initWindowParams();
    }

    private void initWindowParams() {
        mWindowManager = PlayerUtils.getWindowManager(getContext().getApplicationContext());
        mLayoutParams = new WindowManager.LayoutParams();
        // From Android O an overlay window must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so key input keeps going to the window underneath.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.windowAnimations = R.style.FloatWindowAnimation;
        // START|TOP gravity makes x and y offsets from the top-left corner, which the drag
        // arithmetic in onTouchEvent relies on.
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        final int width = PlayerUtils.dp2px(getContext(), 250f);
        mLayoutParams.width = width;
        // Integer division, e.g. a 700px width gives a 393px height.
        mLayoutParams.height = width * 9 / 16;

        mLayoutParams.x = mOffsetX;
        mLayoutParams.y = mOffsetY;
    }

    /**
     * From KitKat on, returns true only when this call added the view, and false if it was already
     * attached; below KitKat it returns true whenever addView does not throw, even if the view
     * already had a parent.
     */
    public boolean show() {
        if (mWindowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!isAttachedToWindow()) {
                    mWindowManager.addView(this, mLayoutParams);
                    return true;
                }
            } else {
                try {
                    if (getParent() == null) {
                        mWindowManager.addView(this, mLayoutParams);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors show: from KitKat on, true only when this call removed the view; below KitKat, true
     * unless removal throws.
     */
    public boolean dismiss() {
        if (mWindowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isAttachedToWindow()) {
                    mWindowManager.removeViewImmediate(this);
                    return true;
                }
            } else {
                try {
                    if (getParent() != null) {
                        mWindowManager.removeViewImmediate(this);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    //处理拖动逻辑
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        switch (ev.getAction()) {
            // Stores the grab point inside the view; y is raised by the status bar height, so
            // onTouchEvent places the window that much higher than the raw finger offset alone
            // would.
            case MotionEvent.ACTION_DOWN: {
                mDownRawX = (int) ev.getRawX();
                mDownRawY = (int) ev.getRawY();
                mOffsetX = (int) ev.getX();
                mOffsetY = (int) (ev.getY() + PlayerUtils.getStatusBarHeight(getContext()));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = Math.abs(ev.getRawX() - mDownRawX);
                float y = Math.abs(ev.getRawY() - mDownRawY);
                // Only movement beyond the scaled touch slop on either axis is taken from the
                // children, so shorter taps still reach the child views.
                if (x > ViewConfiguration.get(getContext()).getScaledTouchSlop() ||
                        y > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    intercepted = true;
                }
                break;
            }
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                int rawX = (int) ev.getRawX();
                int rawY = (int) ev.getRawY();

                // Keeps the grab point under the finger: raw (500, 800) with offsets (40, 110)
                // puts the window at (460, 690).
                mLayoutParams.x = rawX - mOffsetX;
                mLayoutParams.y = rawY - mOffsetY;

                mWindowManager.updateViewLayout(this, mLayoutParams);
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
