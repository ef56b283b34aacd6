/*
 * Clips everything the children draw to a rectangle whose four corners can each have a different
 * radius. The constructor reads the radii from layout attributes. Each dispatchDraw call builds a
 * closed outline from the current width and height, clips the canvas to it and only then lets
 * FrameLayout draw the children, so content outside the rounded outline is cut off.
 */
package com.renberex.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renberex.app.R;

public class RoundFrameLayout extends FrameLayout {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    private Paint clearPaint;
    private Paint paint;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes, as with the one-argument constructor, all four radii stay 0 and the
     * outline is a plain rectangle.
     */
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
            // index 2 is the radius shared by all corners, the others override single corners
            float defaultRadius = ta.getDimension(2, 0f);
            // Single-corner values fall back to the shared one: if the shared radius resolves to
            // 20px and only index 3 is set to 40px, the top-left corner gets 40px and the other
            // three get 20px.
            topLeftRadius = ta.getDimension(3, defaultRadius);
            topRightRadius = ta.getDimension(4, defaultRadius);

            bottomLeftRadius = ta.getDimension(0, defaultRadius);
            bottomRightRadius = ta.getDimension(1, defaultRadius);
            // Recycling returns the TypedArray for reuse, so it must come after the last read.
            ta.recycle();
        }


        clearPaint = new Paint();
        clearPaint.setColor(Color.WHITE);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        paint = new Paint();
        paint.setXfermode(null);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Size is read on every draw so the outline follows layout changes.
        int w = getWidth();
        int h = getHeight();

        Path path = new Path();
        // The path starts below the top-left arc and runs clockwise. Each arcTo sweeps 90 degrees
        // inside a square twice the corner radius, and each lineTo runs along an edge to the next
        // arc. Example with w=200, h=100 and all radii 10: the first arc lies in (0,0,20,20), the
        // top edge runs to x=190, and the next arc lies in (180,0,200,20).
        path.moveTo(0, topLeftRadius);

        path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -180, 90);
        path.lineTo(w - topRightRadius, 0);

        path.arcTo(new RectF(w - topRightRadius * 2, 0, w, topRightRadius * 2), -90, 90);
        path.lineTo(w, h - bottomRightRadius);

        path.arcTo(new RectF(w - bottomRightRadius * 2, h - bottomRightRadius * 2, w, h), 0, 90);
        path.lineTo(bottomLeftRadius, h);

        path.arcTo(new RectF(0, h - bottomLeftRadius * 2, bottomLeftRadius * 2, h), 90, 90);
        path.close();

        // The clip must precede super.dispatchDraw because it only affects drawing done after it.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
