package com.quanerex.android.charts.config;

/**
 * Specific configuration for the Y axis.
 */
public final class YAxisConfiguration extends AxisConfiguration {

    /**
     * Position of the axis on the chart.
     */
    public enum Position {
        LEFT,
        RIGHT,
        BOTH
    }

    /**
     * The label position on the chart.
     */
    public enum LabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    /**
     * Position of the axis related to the chart.
     */
    private Position position;

    /**
     * The label position on the chart.
     */
    private LabelPosition labelPosition;

    /**
     * Minimum value for the axis.
     */
    private float minimum;

    /**
     * Maximum value for the axis.
     */
    private float maximum;

    /**
     * Indicates if the axis is enabled.
     */
    private boolean enabled;

    /**
     * Default constructor.
     */
    YAxisConfiguration() {
        // By default, labels sit outside the chart, the axis is on both sides, and it is enabled.
        super();
        labelPosition = LabelPosition.OUTSIDE_CHART;
        position = Position.BOTH;
        enabled = true;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(final Position position) {
        this.position = position;
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(final LabelPosition position) {
        this.labelPosition = position;
    }

    public float getMinimum() {
        return minimum;
    }

    /**
     * Minimum and maximum start at 0 and are not checked against each other. A minimum above the
     * maximum is accepted.
     */
    public void setMinimum(final float minimum) {
        this.minimum = minimum;
    }

    public float getMaximum() {
        return maximum;
    }

    public void setMaximum(final float maximum) {
        this.maximum = maximum;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

}
