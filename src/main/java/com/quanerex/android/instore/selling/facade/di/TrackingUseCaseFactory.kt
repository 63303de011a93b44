package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.TrackingUseCase
import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Looks up AnalyticsTracker on every invoke, so the tracker must be registered before the first
 * call.
 */
object TrackingUseCaseFactory : () -> TrackingUseCase {
    override fun invoke(): TrackingUseCase =
        TrackingUseCase(analyticsTracker = ServiceLocator.get(
            AnalyticsTracker::class.java) as AnalyticsTracker)
}
