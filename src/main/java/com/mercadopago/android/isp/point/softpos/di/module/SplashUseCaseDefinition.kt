/*
 * Builds a SplashUseCase whose dependency comes from UseCaseModule.paymentUseCase rather than a
 * repository module; the invoke argument is unused.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash.SplashUseCase

internal object SplashUseCaseDefinition : Function1<DependencyResolver, SplashUseCase> {
    override fun invoke(resolver: DependencyResolver) = SplashUseCase(
        kotlin.run {
            // The payment use case is treated as a CardReaderDataSource; the cast throws if it
            // resolves to null or another type.
            UseCaseModule.paymentUseCase.resolve() as CardReaderDataSource
        }
    )
}
