/*
 * Holds a TransferSessionRepository as a private constructor property and declares no other
 * members.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferRepositoryUseCase(private val repository: TransferSessionRepository)
