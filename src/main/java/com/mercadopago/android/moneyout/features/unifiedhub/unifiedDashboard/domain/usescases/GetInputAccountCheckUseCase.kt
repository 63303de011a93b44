/*
 * Data class holding only an InputAccountRepository, so instances are equal when their
 * repositories are equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.InputAccountRepository

data class GetInputAccountCheckUseCase(
    private val repository: InputAccountRepository
)
