/*
 * Immutable sample of one touch point: its position, its velocity on each axis and its touched
 * size. TouchGesture reads x, y and size, and the velocities are used only by toString.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model;

public class Displacement {

    private final float x;
    private final float y;
    private final float xVelocity;
    private final float yVelocity;
    private final float size;

    public Displacement(float x, float y, float xVelocity, float yVelocity, float size) {
        this.x = x;
        this.y = y;
        this.xVelocity = xVelocity;
        this.yVelocity = yVelocity;
        this.size = size;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Prints as [x,y,xVelocity,yVelocity,size], for example [10.0,20.0,0.5,-1.0,0.02].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(this.x).append(",");
        sb.append(this.y).append(",");
        sb.append(this.xVelocity).append(",");
        sb.append(this.yVelocity).append(",");
        sb.append(this.size);
        sb.append("]");
        return sb.toString();
    }
}
