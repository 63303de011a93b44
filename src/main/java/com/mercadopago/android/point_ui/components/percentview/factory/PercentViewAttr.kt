package com.mercadopago.android.point_ui.components.percentview.factory

/**
 * Holds initial configuration data for a PercentView.
 *
 * @param site Site (country) identifier.
 * @param decimal Defines if decimals are allowed.
 * @param maxValue Max value allowed.
 * */
data class PercentViewAttr(
    val site: String,
    val decimal: Boolean,
    val maxValue: Int
)
