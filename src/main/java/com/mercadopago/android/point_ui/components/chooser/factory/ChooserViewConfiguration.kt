/*
 * Internal copy of the ChooserViewAttr fields. Here isExpress has no default and must always be
 * passed.
 */
package com.mercadopago.android.point_ui.components.chooser.factory

internal data class ChooserViewConfiguration(val columns: Int, val isResizable: Boolean, val gridSpacing: Int,
                                    val textAppearance: Int, val imgBottomMargin: Float, val height: Int? = null,
                                    val isExpress: Boolean, val chooserHeight: Int? = null) {
}
