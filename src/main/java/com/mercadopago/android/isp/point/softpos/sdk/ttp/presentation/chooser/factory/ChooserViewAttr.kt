/*
 * Holds chooser layout values read from XML: grid columns, resizing, spacing, text style, image
 * margin, heights and express mode.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory

data class ChooserViewAttr(
    val columns: Int,
    val isResizable: Boolean,
    val gridSpacing: Int,
    val textAppearance: Int,
    val imgBottomMargin: Float,
    val height: Int? = null,
    val isExpress: Boolean = false,
    val chooserHeight: Int? = null
)
