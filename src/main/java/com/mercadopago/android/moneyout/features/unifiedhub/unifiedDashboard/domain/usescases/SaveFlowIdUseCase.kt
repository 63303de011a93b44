package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Gives the dashboard's flow-id bloc the transfer session it resets before a new flow id is stored.
 */
class SaveFlowIdUseCase(val repository: TransferSessionRepository)
