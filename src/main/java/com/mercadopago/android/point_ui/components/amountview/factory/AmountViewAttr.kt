/*
 * Holds the site identifier and font size that an amount view configuration is built from.
 */
package com.mercadopago.android.point_ui.components.amountview.factory

data class AmountViewAttr(
    val site: String,
    val fontSize: Float
)
