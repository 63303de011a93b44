/*
 * Declares the integration sync use case, constructed with a ReceiptRepo.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo

class IntegrationSyncUseCase(integrationRepository: ReceiptRepo)
