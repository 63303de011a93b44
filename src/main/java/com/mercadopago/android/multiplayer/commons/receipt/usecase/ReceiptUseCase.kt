/*
 * Keeps a ReceiptRepository privately and declares no members of its own.
 */
package com.mercadopago.android.multiplayer.commons.receipt.usecase

import com.mercadopago.android.multiplayer.commons.receipt.repository.ReceiptRepository

class ReceiptUseCase(
    private val receiptRepository: ReceiptRepository
)
