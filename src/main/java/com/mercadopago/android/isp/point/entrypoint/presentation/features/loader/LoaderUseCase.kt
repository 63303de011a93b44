/*
 * Bundles the loader's dependencies into one value. RunViewAction reads flow to decide what to
 * start, and reads shieldUseCase's sellerRepository to pick the seller flow. Because it is a data
 * class, two instances with equal fields compare equal.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.shield.SellerRepositoryUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository

data class LoaderUseCase(
    val flow: FlowIdentifiable,
    val sessionRepository: SessionInfoSource,
    val shieldUseCase: SellerRepositoryUseCase,
    val initializerConfigurationUseCase: InitializerConfigurationUseCase,
    val trafficRepository: TrafficRepository,
)
