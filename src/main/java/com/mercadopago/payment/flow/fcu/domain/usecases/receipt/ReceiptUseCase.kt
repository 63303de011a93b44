/*
 * Holds a charge repository in a public property and defines no behavior.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.receipt

import com.mercadopago.payment.flow.fcu.domain.repositories.ChargeRepository

class ReceiptUseCase(val receiptRepository: ChargeRepository) { }
