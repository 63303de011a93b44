package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.TrackingUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Looks up Analytics2 on every invoke, so the tracker must be registered before the first
 * call.
 */
object TrackingUseCaseFactory : () -> TrackingUseCase {
    override fun invoke(): TrackingUseCase =
        TrackingUseCase(analyticsTracker = ServiceLocator.get(
            Analytics2::class.java) as Analytics2)
}
