/*
 * Pairs a phone prefix string with a flag resource id; the defaults are an empty string and 0.
 */
package com.mercadopago.android.point_ui.commons

data class PhoneConfig(
    val prefix: String = "",
    val flagResource: Int = 0
)
