package com.mercadopago.android.point_ui.components.chooser.factory

/**
 * The chooser's attributes, read from XML or given by code: columns, whether rows fit the
 * parent's height, the grid spacing, the item text appearance and the image's bottom margin, in
 * that order; then the row height, the express style and the item height. A null height leaves
 * rows square.
 */
data class ChooserViewAttributes(
    val columns: Int,
    val isResizeable: Boolean,
    val gridSpacing: Int,
    val textAppearance: Int,
    val imgBottomMargin: Float,
    val height: Int? = null,
    val isExpress: Boolean = false,
    val chooserHeight: Int? = null
)
