/*
 * Holds title and subtitle text, plus optional button text defaulting to null.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.dto

data class ScreenConfigDTO(
    val title: String,
    val subtitle: String,
    val buttonText: String? = null
)
