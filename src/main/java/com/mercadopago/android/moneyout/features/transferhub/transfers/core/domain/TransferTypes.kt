/*
 * Maps the single payout transfer type to its string value.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain

enum class TransferTypes(val value: String) {
    PAYOUT("payout")
}
