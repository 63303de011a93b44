package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsProviderUseCase
import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.core.data.provider.CoreProvider
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * AnalyticsTracker and then CoreProvider are looked up in argument order. If either is missing,
 * invoke throws before the use case exists.
 */
object AnalyticsProviderUseCaseFactory : () -> AnalyticsProviderUseCase {
    override fun invoke(): AnalyticsProviderUseCase =
        AnalyticsProviderUseCase(analyticsTracker = ServiceLocator.get(
            AnalyticsTracker::class.java) as AnalyticsTracker,
            coreProvider = ServiceLocator.get(
                CoreProvider::class.java) as CoreProvider)
}
