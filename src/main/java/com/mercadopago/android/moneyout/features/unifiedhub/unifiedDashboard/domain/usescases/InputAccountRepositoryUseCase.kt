/*
 * Wraps an InputAccountRepository in a use case class that declares no operations of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.InputAccountRepository

class InputAccountRepositoryUseCase(private val repository: InputAccountRepository)
