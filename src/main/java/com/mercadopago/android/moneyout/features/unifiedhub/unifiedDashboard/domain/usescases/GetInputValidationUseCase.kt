/*
 * Bundles the dashboard repository, a GetTemplateIdUseCase and a TransferRepositoryUseCase kept
 * under the name getFlowIdUseCase, and declares no methods; data-class equality compares all
 * three.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

data class GetInputValidationUseCase(private val repository: DashboardResponseRepository,
                                     private val getTemplateIdUseCase: GetTemplateIdUseCase,
                                     private val getFlowIdUseCase: TransferRepositoryUseCase)
