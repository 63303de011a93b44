/*
 * Holds a transfer session repository, and privately references TransferSessionRepository's object
 * or companion from its own companion.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferFlowIdUseCase(val repository: TransferSessionRepository) {
    companion object {
        private val transferCostants = TransferSessionRepository
    }
}
