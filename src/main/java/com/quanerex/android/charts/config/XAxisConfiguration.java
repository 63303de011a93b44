package com.quanerex.android.charts.config;

public final class XAxisConfiguration extends AxisConfiguration {

    /**
     * Position of the axis on the chart.
     */
    public enum Position {
        TOP,
        BOTTOM,
        BOTH
    }

    /**
     * Position of the axis related to the chart.
     */
    private Position position;

    /**
     * Default constructor.
     */
    XAxisConfiguration() {
        // The constructor is package-private, so instances are created inside the config package.
        // The axis defaults to both top and bottom.
        super();
        position = Position.BOTH;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

}
