package com.renberex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round avatar that shows a short text (e.g. the first characters of a route name) on a coloured
 * disc. The disc colour is picked from a fixed palette by the text, so the same text always gets
 * the same colour.
 */
public class TextAvatarView extends View {

    private static final int[] PALETTE = {
            0xFF836EFF, 0xFF5163CF, 0xFF4CAF50, 0xFFFF9800, 0xFFE91E63, 0xFF00BCD4, 0xFF795548
    };

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextAvatarView(Context context) {
        this(context, null);
    }

    public TextAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(PALETTE[0]);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows text at the given size in pixels; a null text shows an empty disc.
     */
    public void setTextWithSize(String text, float textSizePx) {
        this.text = text == null ? "" : text;
        textPaint.setTextSize(textSizePx);
        circlePaint.setColor(PALETTE[(this.text.hashCode() & 0x7FFFFFFF) % PALETTE.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), circlePaint);
        if (!TextUtils.isEmpty(text)) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
