/*
 * Marker with optional key and value and a validity flag, false by default.
 */
package com.mercadopago.android.prepaid.common.dto

data class ValidableValue(
    val key: String? = null,
    val value: String? = null,
    val isValid: Boolean = false
) : Marker
