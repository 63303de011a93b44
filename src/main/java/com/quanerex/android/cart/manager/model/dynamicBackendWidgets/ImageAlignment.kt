/*
 * Pairs image alignment string ids with integer type codes.
 */
package com.quanerex.android.cart.manager.model.dynamicBackendWidgets

enum class ImageAlignment(val id: String, val type: Int) {
    /**
     * Code 2, ordinal 0: codes aren't ordinals.
     */
    CENTER("center", 2),
    BOTTOM("bottom", 0),
    BASELINE("baseline", 1);

    companion object
}
