/*
 * Maps each precision level to a zoom value; only ROOFTOP differs, at 17.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

enum class ZoomPrecision(val zoomValue: Float) {

    ROOFTOP(17F),
    RANGE_INTERPOLATED(16F),
    GEOMETRIC_CENTER(16F),
    APPROXIMATE(16F);

    companion object
}
