/*
 * Draws the parent drawer arrow icon, then, once a positive count is set, draws a red filled
 * circle near its top-right corner with the count in white, centred text. setCount stores the
 * count as text, decides whether the badge shows and asks for a redraw. draw reads that state.
 * Badge position and size scale with the width of the drawable's bounds.
 */
package com.quanerex.android.navigation.menu.configuration.strategy.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.quanerex.android.andesui.font.Font;
import com.quanerex.android.andesui.font.FontLoader;

public final class BadgeNavigationDrawable extends DrawerArrowDrawable {

    private static final float BADGE_OFFSET_MULTIPLIER = 0.9f;
    private static final float BADGE_RADIUS_MULTIPLIER = 0.4f;
    /**
     * Given in dp and multiplied by display density in the constructor; density 2.0 gives 24 px.
     */
    private static final int TEXT_SIZE = 12;
    /**
     * Drawn in place of any count text longer than two characters.
     */
    private static final String MAX_COUNT = "99";

    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textRect;

    private String count;
    /**
     * Becomes true only when setCount gets a value above zero. Before any setCount call it stays
     * false, so draw never reaches the count text while it is still null.
     */
    private boolean willDraw;

    public BadgeNavigationDrawable(Context context) {
        super(context);

        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(FontLoader.getTypeface(context, Font.REGULAR));
        textPaint.setTextSize(context.getResources().getDisplayMetrics().density * TEXT_SIZE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        textRect = new Rect();
    }

    public void setCount(int count) {
        this.count = String.valueOf(count);
        // Zero or negative counts hide the badge, but the count text is still stored.
        willDraw = count > 0;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) { }

    @Override
    public void setColorFilter(ColorFilter cf) { }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The arrow is drawn first so the badge paints on top of it.
        super.draw(canvas);
        if (!willDraw) return;

        final float width = getBounds().right - getBounds().left;
        // With a width of 100 px, cx is 90 and cy is 10 (up to float rounding) and the radius is
        // 40, so the circle sits at the top-right and extends past the bounds.
        final float cx = width * BADGE_OFFSET_MULTIPLIER;
        final float cy = width * (1f - BADGE_OFFSET_MULTIPLIER);
        final float radius = width * BADGE_RADIUS_MULTIPLIER;
        canvas.drawCircle(cx, cy, radius, badgePaint);

        textPaint.getTextBounds(count, 0, count.length(), textRect);

        // Moves the baseline down by half the measured text height, which centres the glyphs
        // vertically on the circle's centre.
        float textY = cy + (textRect.bottom - textRect.top) / 2f;
        // A count of 150 gives "150", which has three characters, so "99" is drawn. A count of 7
        // is drawn as "7".
        if (count.length() > 2) {
            canvas.drawText(MAX_COUNT, cx, textY, textPaint);
        } else {
            canvas.drawText(count, cx, textY, textPaint);
        }

    }
}
