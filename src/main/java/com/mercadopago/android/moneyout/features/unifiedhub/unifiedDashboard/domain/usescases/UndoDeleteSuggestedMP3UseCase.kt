package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * MP3 counterpart of [UndoDeleteSuggestedUseCase], built over the MP3 dashboard repository.
 */
class UndoDeleteSuggestedMP3UseCase(val dashboardResponseRepository: DashboardResponseRepository)
