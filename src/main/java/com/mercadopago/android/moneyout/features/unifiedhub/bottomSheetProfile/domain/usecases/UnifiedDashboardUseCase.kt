/*
 * Public use case that holds a ConfigRepository from its constructor as an internal property,
 * readable only within its module.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository

class UnifiedDashboardUseCase(internal val configRepository: ConfigRepository)
