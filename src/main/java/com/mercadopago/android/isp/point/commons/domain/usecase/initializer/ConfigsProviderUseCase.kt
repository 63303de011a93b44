/*
 * Bundles the initializer's use cases and the session source into one data class so they can be
 * passed around as a single value; it only holds references and runs nothing itself.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetPointsUseCase

/**
 * As a data class, equals, hashCode, toString and copy all derive from these nine constructor
 * properties.
 */
data class ConfigsProviderUseCase(
    val getIdentificationTypeUseCase: GetPointsUseCase,
    val setDocTypesUserCase: SetDocTypesUseCase,
    val getFinancingCostUseCase: FinancingCostsUseCase,
    val setJurosInChargeOfUseCase: GetPaymentConfigUseCase,
    val maybeRequestNewVersionBlacklistUseCase: MaybeRequestNewVersionBlacklistUseCase,
    val sessionRepository: SessionInfoSource,
    val getPointConfigUseCase: GetPointConfigUseCase,
    val getPointConfigurationsUseCase: GetPointConfigurationsUseCase,
    val getDocTypesUseCase: GetDocTypesUseCase
)
