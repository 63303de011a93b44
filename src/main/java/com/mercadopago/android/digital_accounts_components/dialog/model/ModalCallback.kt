/*
 * Enumerates modal callback kinds, each paired with a fixed integer code.
 */
package com.mercadopago.android.digital_accounts_components.dialog.model

enum class ModalCallback(val code: Int) {
    PRIMARY(10),
    SECONDARY(20),
    TERTIARY(30),
    REQUEST(99),
}
