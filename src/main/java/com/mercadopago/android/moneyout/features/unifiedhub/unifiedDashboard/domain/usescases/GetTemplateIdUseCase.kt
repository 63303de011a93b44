/*
 * Keeps the TransferSessionRepository given at construction as a private property; no other
 * members are declared.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

internal class GetTemplateIdUseCase(
    private val repository: TransferSessionRepository
)
