/*
 * Gathers the dashboard repository with the template-id and flow-id use cases as public
 * properties, without adding methods of its own.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class DashboardTransferUseCases(
    val repository: DashboardRepository,
    val getTemplateIdUseCase: GetTemplateIdUseCase,
    val getFlowIdUseCase: TransferFlowIdUseCase,
) {
    companion object {
        /**
         * Using the type name as a value makes Kotlin resolve it to that type's object or
         * companion object.
         */
        private val transferCostants = TransferSessionRepository
    }
}
