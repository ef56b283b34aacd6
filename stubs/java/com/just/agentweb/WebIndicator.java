/*
 * Stand-in for AgentWeb (com.just.agentweb): the thin progress bar along the top of the page.
 */
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

class WebIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private final Runnable hide = () -> setVisibility(GONE);

    WebIndicator(Context context, int color) {
        super(context);
        paint.setColor(color);
        setVisibility(GONE);
    }

    void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        removeCallbacks(hide);
        if (progress >= 100) {
            // Full for a moment, then gone.
            postDelayed(hide, 200);
        } else {
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
