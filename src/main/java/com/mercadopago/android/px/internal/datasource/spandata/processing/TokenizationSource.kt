/*
 * Lists the two tokenization sources, each with a lowercase string value.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

internal enum class TokenizationSource(val value: String) {
    WITH_ESC("with_esc"),
    WITH_CVV("with_cvv")
}
