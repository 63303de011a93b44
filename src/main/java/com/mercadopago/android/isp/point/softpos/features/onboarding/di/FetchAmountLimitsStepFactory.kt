/*
 * Builds a FetchAmountLimitsStep from the amount-limit use cases in AmountLimitsCrabModule and the
 * logger repository of the shared softpos logger use case.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.di.AmountLimitsCrabModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.FetchAmountLimitsStep

class FetchAmountLimitsStepFactory : (DependencyResolver) -> FetchAmountLimitsStep {
    /**
     * The step receives both the use case that fetches limits and the one that reports whether
     * limits are enabled. loggerRepository is read from the logger use case's property, so the
     * step holds the repository, not the use case.
     */
    override fun invoke(resolver: DependencyResolver) = FetchAmountLimitsStep(
        getAmountLimitsUseCase = AmountLimitsCrabModule.getAmountLimitsUseCase.get(),
        amountLimitsEnabledUseCase = AmountLimitsCrabModule.amountLimitsEnabledUseCase.get(),
        loggerRepository = SoftposModule.loggerUseCase.get().loggerRepository
    )
}
