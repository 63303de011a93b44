/*
 * Carries the same values as ChooserViewAttr, except that isExpress has no default and must always
 * be passed.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory

data class ChooserViewConfiguration(
    val columns: Int,
    val isResizable: Boolean,
    val gridSpacing: Int,
    val textAppearance: Int,
    val imgBottomMargin: Float,
    val height: Int? = null,
    val isExpress: Boolean,
    val chooserHeight: Int? = null
)
