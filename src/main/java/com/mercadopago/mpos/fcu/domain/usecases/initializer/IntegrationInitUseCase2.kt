/*
 * Keeps a single ReceiptRepo privately and declares no other members.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo

class IntegrationInitUseCase2(
    private val integrationRepository: ReceiptRepo
) {
}
