package com.quanerex.android.nfcpushprovisioning.core.card.add.model

/**
 * Kind of card being provisioned; its name is sent to the wallet with the card data.
 */
enum class CardType {
    DEBIT,
    CREDIT,
    PREPAID
}
