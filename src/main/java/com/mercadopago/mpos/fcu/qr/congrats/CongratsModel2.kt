/*
 * Holds the transaction repository that the QR congrats presenter reads and resets.
 */
package com.mercadopago.mpos.fcu.qr.congrats

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo

class CongratsModel2(
    val catalogRepository: TransactionRepo,
)
