/*
 * Declares a use case that keeps a TransferSessionRepository as a private constructor property.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferRepositoryUseCase2(private val repository: TransferSessionRepository)
