package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Gives the journey-id bloc the transfer session where the journey id read from a deeplink is kept.
 */
class SaveJourneyIdFromUriUseCase(val repository: TransferSessionRepository)
