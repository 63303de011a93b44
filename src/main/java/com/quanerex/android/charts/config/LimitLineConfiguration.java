package com.quanerex.android.charts.config;

import android.graphics.Typeface;

/**
 * Configuration of a limit line.
 */
public class LimitLineConfiguration {

    /**
     * Enum used to set the text position.
     */
    public enum LabelPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Line width.
     */
    private float lineWidth = 1f;

    /**
     * Text label position.
     */
    private LabelPosition labelPosition = LabelPosition.TOP_LEFT;

    /**
     * Text label typeface.
     */
    private Typeface typeface = Typeface.DEFAULT;

    /**
     * Text label size.
     */
    private float textSize = 10f;

    /**
     * Line color.
     */
    private int lineColor = 0xFF808080;

    /**
     * Defaults are width 1, label at top left, the default typeface, text size 10, and an opaque
     * grey line (alpha 0xFF).
     */
    public float getLineWidth() {
        return lineWidth;
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getLineColor() {
        return lineColor;
    }

}
