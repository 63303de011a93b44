/*
 * Maps each image alignment to a string id and an integer type code.
 */
package com.quanerex.android.cart.facade.toolset.menuitem.selector.widgets

internal enum class ImageAlignment(val id: String, val type: Int) {
    CENTER("center", 2),
    BOTTOM("bottom", 0),
    BASELINE("baseline", 1);

    companion object
}
