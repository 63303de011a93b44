/*
 * Declares a data class around one ProfileRepository, so equality and copies depend only on it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ProfileRepository

data class GetInputMLMValidationUseCase(private val repository: ProfileRepository)
