package com.renberex.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 窗口切换时的共享图片：全屏显示一张窗口快照，再缩小到（transformOut）或从（transformIn）多窗口列表里
 * 某张卡片的位置放大。
 * <p>
 * The thumb is the card's visible rect in window coordinates; the card itself may be partly scrolled
 * out of sight, so setThumbRect also takes how much of the card is hidden and on which side. The
 * image is drawn centre-cropped into the card, like the card's own ImageView, and clipped to the
 * visible part.
 */
public class SmoothImageView extends AppCompatImageView {

    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT
    }

    public interface TransformListener {
        void onTransformCompleted(Status status);
    }

    private static final long DURATION = 380;

    private final Rect thumbRect = new Rect();
    private float hiddenWidth;
    private float hiddenHeight;
    private boolean clippedAtStart;

    private Status status = Status.STATE_NORMAL;
    /** 0 draws the image at the thumb, 1 fills the view. */
    private float progress = 1f;
    private ValueAnimator animator;

    private final Matrix drawMatrix = new Matrix();
    private final RectF cardRect = new RectF();
    private final RectF clipRect = new RectF();
    private final int[] location = new int[2];

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Shows a window snapshot at full size.
     */
    public void setCapture(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /**
     * Drops the snapshot and any running or finished transform.
     */
    public void clearCapture() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        status = Status.STATE_NORMAL;
        progress = 1f;
        setImageDrawable(null);
    }

    /**
     * @param rect           the card's visible rect, in window coordinates (getGlobalVisibleRect)
     * @param hiddenWidth    width of the card that is out of sight
     * @param hiddenHeight   height of the card that is out of sight
     * @param clippedAtStart true when the hidden part lies above / left of rect, false below / right
     */
    public void setThumbRect(Rect rect, float hiddenWidth, float hiddenHeight, boolean clippedAtStart) {
        thumbRect.set(rect);
        this.hiddenWidth = hiddenWidth;
        this.hiddenHeight = hiddenHeight;
        this.clippedAtStart = clippedAtStart;
    }

    /**
     * Grows the image from the thumb to the full view.
     */
    public void transformIn(TransformListener listener) {
        startTransform(Status.STATE_IN, 0f, 1f, listener);
    }

    /**
     * Shrinks the image from the full view into the thumb, where it stays until clearCapture.
     */
    public void transformOut(TransformListener listener) {
        startTransform(Status.STATE_OUT, 1f, 0f, listener);
    }

    private void startTransform(final Status target, float from, float to, final TransformListener listener) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        status = target;
        progress = from;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                // Grown to full size the image is drawn as usual; shrunk it stays at the thumb.
                if (target == Status.STATE_IN) {
                    status = Status.STATE_NORMAL;
                }
                invalidate();
                if (listener != null) {
                    listener.onTransformCompleted(target);
                }
            }
        });
        invalidate();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (status == Status.STATE_NORMAL || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // thumbRect is in window coordinates, this view may not start at the window's origin
        getLocationInWindow(location);
        float thumbLeft = thumbRect.left - location[0];
        float thumbTop = thumbRect.top - location[1];
        float thumbRight = thumbRect.right - location[0];
        float thumbBottom = thumbRect.bottom - location[1];

        float cardLeft = clippedAtStart ? thumbLeft - hiddenWidth : thumbLeft;
        float cardRight = clippedAtStart ? thumbRight : thumbRight + hiddenWidth;
        float cardTop = clippedAtStart ? thumbTop - hiddenHeight : thumbTop;
        float cardBottom = clippedAtStart ? thumbBottom : thumbBottom + hiddenHeight;

        cardRect.set(lerp(cardLeft, 0, progress), lerp(cardTop, 0, progress),
                lerp(cardRight, width, progress), lerp(cardBottom, height, progress));
        clipRect.set(lerp(thumbLeft, 0, progress), lerp(thumbTop, 0, progress),
                lerp(thumbRight, width, progress), lerp(thumbBottom, height, progress));
        if (cardRect.width() <= 0 || cardRect.height() <= 0) {
            return;
        }

        // centre crop of the image into the card
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float scale = Math.max(cardRect.width() / dw, cardRect.height() / dh);
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(cardRect.left + (cardRect.width() - dw * scale) / 2f,
                cardRect.top + (cardRect.height() - dh * scale) / 2f);

        int saveCount = canvas.save();
        canvas.clipRect(clipRect);
        canvas.concat(drawMatrix);
        drawable.setBounds(0, 0, (int) dw, (int) dh);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
