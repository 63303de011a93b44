/*
 * Names three dialog modal kinds: CARD, FULL and FTU.
 */
package com.mercadopago.android.digital_accounts_components.dialog

enum class ModalType {
    CARD,
    FULL,
    FTU
}
