/*
 * Public set of chooser display values. Cell height, express mode and chooser height are optional.
 */
package com.mercadopago.android.point_ui.components.chooser.factory

data class ChooserViewAttr(val columns: Int, val isResizable: Boolean, val gridSpacing: Int, val textAppearance: Int,
                              val imgBottomMargin: Float, val height: Int? = null, val isExpress: Boolean = false,
                              val chooserHeight: Int? = null) {
}
