/*
 * Holds keyboard width, height and four margins, each defaulting to zero when omitted.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.calculator.params

data class KeyboardParams(
    val width: Int = 0,
    val height: Int = 0,
    val marginStart: Int = 0,
    val marginTop: Int = 0,
    val marginEnd: Int =0,
    val marginBottom: Int = 0
)
