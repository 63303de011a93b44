package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

/**
 * Each response type exposes its lowercase string through value.
 */
enum class ResponseType(
    override val value: String
) : ValueProvider {
    MODAL("modal"),
    DATA("data")
}
