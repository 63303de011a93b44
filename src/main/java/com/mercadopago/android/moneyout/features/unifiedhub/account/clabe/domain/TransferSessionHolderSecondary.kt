/*
 * Wraps a TransferSessionRepository passed to the constructor in a single read-only val.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferSessionHolderSecondary(
    val transferSessionRepository: TransferSessionRepository
)
