/*
 * The same two constant names as Scale, FILL and FIT, declared as a distinct type.
 */
package com.quanerex.android.everest_canvas.core.model;

public enum CanvasScale {
    FILL,
    FIT
}
