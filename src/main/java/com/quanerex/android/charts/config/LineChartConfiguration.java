package com.quanerex.android.charts.config;

import android.graphics.drawable.GradientDrawable;

import com.quanerex.android.charts.LineStyle;

/**
 * Specific configuration for line charts.
 */
public final class LineChartConfiguration extends ChartConfiguration {

    /**
     * Different type of ways to render the lines on the chart.
     */
    public enum LineMode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    /**
     * Line width.
     */
    private float lineWidth;

    /**
     * Line highlight width.
     */
    private float highlightWidth;

    /**
     * Indicates if text should be drawn in each entry.
     */
    private boolean drawValues;

    /**
     * Indicates if fill should be drawn.
     */
    private boolean fillEnabled;

    /**
     * Indicates if the circles should be drawn for each entry.
     */
    private boolean drawCircles;

    /**
     * Indicates the type of line style that will be drawn.
     */
    private LineStyle lineStyle;

    /**
     * Indicates if highlight line should be drawn.
     */
    private boolean highlightEnabled;

    /**
     * Draw the circles holes if enabled.
     */
    private boolean drawCircleHoles;

    /**
     * The color used to fill the line surface area.
     */
    private int fillColor;

    /**
     * Transparency used to fill the surface area.
     */
    private float fillAlpha;

    /**
     * Indicates if drawn highlight line will be dashed.
     */
    private boolean dashedHighlight;

    /**
     * The type of line to be drawn.
     */
    private LineMode lineMode;

    /**
     * The line surface orientation.
     */
    private GradientDrawable.Orientation fillOrientation;

    /**
     * Default constructor. Creates the configuration with default values.
     */
    public LineChartConfiguration() {
        // This class has no setters for line style, highlight, circle holes, fill color, alpha,
        // orientation or draw values. Those keep the defaults below.
        lineWidth = 2f;
        highlightWidth = 1f;
        drawValues = false;
        fillEnabled = true;
        drawCircles = false;
        // Lines default to the dashed style.
        lineStyle = LineStyle.DASHED;
        highlightEnabled = false;
        drawCircleHoles = true;
        fillColor = 0xFF999999;
        // An alpha of 1 means the fill is fully opaque.
        fillAlpha = 1f;
        dashedHighlight = false;
        // Lines default to smooth cubic curves between entries.
        lineMode = LineMode.CUBIC_BEZIER;
        // The fill gradient runs from top to bottom.
        fillOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(final float width) {
        lineWidth = width;
    }

    public float getHighlightWidth() {
        return highlightWidth;
    }

    public void setHighlightWidth(final float width) {
        highlightWidth = width;
    }

    public boolean isFillEnabled() {
        // This is true only when the inherited isFillSupported also agrees. Calling
        // setFillEnabled(true) alone does not guarantee it.
        return fillEnabled && isFillSupported();
    }

    public void setFillEnabled(final boolean enable) {
        fillEnabled = enable;
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public void setDrawCircles(final boolean draw) {
        drawCircles = draw;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isDrawCircleHoles() {
        return drawCircleHoles;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getFillAlpha() {
        return fillAlpha;
    }

    public boolean isDashedHighlight() {
        return dashedHighlight;
    }

    public void setDashedHighlight(final boolean dashed) {
        dashedHighlight = dashed;
    }


    public LineMode getLineMode() {
        return lineMode;
    }

    public void setLineMode(final LineMode lineMode) {
        this.lineMode = lineMode;
    }

    public GradientDrawable.Orientation getFillOrientation() {
        return fillOrientation;
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }
}
