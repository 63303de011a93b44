/*
 * Holds optional texts for a button and its in-progress state.
 */
package com.mercadopago.android.px.configuration

data class ReviewAndConfirmButton(
    val buttonText: String? = null,
    val buttonProgressText: String? = null
)
