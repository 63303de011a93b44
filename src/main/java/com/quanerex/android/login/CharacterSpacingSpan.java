package com.quanerex.android.login;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws its characters as they are, followed by extra space, so the digits of a typed code stand
 * apart (CodeInputTextWatcher puts one on each character but the last). The gap is a share of the
 * text size.
 */
public class CharacterSpacingSpan extends ReplacementSpan {

    private static final float SPACING_RATIO = 0.3f;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end) + paint.getTextSize() * SPACING_RATIO);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
