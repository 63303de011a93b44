/*
 * Response kinds, modal or data, each exposing its string value through ValueProvider.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

enum class ResponseType(
    private val value: String
) : ValueProvider {
    MODAL("modal"),
    DATA("data");

    override fun getValue(): String = value
}
