/*
 * Names three transaction outcomes, with boolean shortcuts that test for approval and for card
 * removal.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.transactionInformation

enum class TransactionState {
    APPROVED, DECLINED, CARD_REMOVED;

    val isApproved: Boolean
        get() = this == APPROVED

    val isCardRemoved: Boolean
        get() = this == CARD_REMOVED
}
