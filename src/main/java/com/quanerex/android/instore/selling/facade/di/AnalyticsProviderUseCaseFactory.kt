package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsProviderUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.data.provider.CoreProvider
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Analytics2 and then CoreProvider are looked up in argument order. If either is missing,
 * invoke throws before the use case exists.
 */
object AnalyticsProviderUseCaseFactory : () -> AnalyticsProviderUseCase {
    override fun invoke(): AnalyticsProviderUseCase =
        AnalyticsProviderUseCase(analyticsTracker = ServiceLocator.get(
            Analytics2::class.java) as Analytics2,
            coreProvider = ServiceLocator.get(
                CoreProvider::class.java) as CoreProvider)
}
