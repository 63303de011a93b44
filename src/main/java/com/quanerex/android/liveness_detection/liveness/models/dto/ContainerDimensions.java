/*
 * Holds a container height fixed at construction, plus a width and height that the setters can
 * change afterwards.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto;

public final class ContainerDimensions {
    public static final int $stable = 8;
    private int height;
    private final int containerHeight;
    private int width;

    /**
     * Arguments run container height, then width, then height; swapping the last two would
     * silently transpose the stored size.
     */
    public ContainerDimensions(int containerHeight, int width, int height) {
        this.containerHeight = containerHeight;
        this.width = width;
        this.height = height;
    }

    public final int getContainerHeight() {
        return this.containerHeight;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setWidth(int i) {
        this.width = i;
    }
}
