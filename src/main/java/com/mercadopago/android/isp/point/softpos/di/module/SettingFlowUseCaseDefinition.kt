/*
 * Builds a SettingFlowUseCase on the object resolved from
 * CommonsRepositoryModule.flagRepositoryCommons; the invoke argument is unused.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

internal object SettingFlowUseCaseDefinition : Function1<DependencyResolver, SettingFlowUseCase> {
    override fun invoke(resolver: DependencyResolver) = SettingFlowUseCase(
        kotlin.run {
            // The flag repository is treated as a PaymentRepository; the cast throws if the
            // resolved object is null or of another type.
            CommonsRepositoryModule.flagRepositoryCommons.resolve() as PaymentRepository
        }
    )
}
