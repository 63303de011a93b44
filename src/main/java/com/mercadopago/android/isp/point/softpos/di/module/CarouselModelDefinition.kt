/*
 * Bundles the carousel devices use case and the default carousel devices use case, both from
 * UseCaseModule, into a new CarouselUseCases on each call.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselUseCases

internal object CarouselModelDefinition : (DependencyResolver) -> CarouselUseCases {
    override fun invoke(resolver: DependencyResolver): CarouselUseCases {
        val carouselDevicesUseCase = UseCaseModule.carouselDevicesUseCase.resolve()
        val defaultCarouselDevicesUseCase = UseCaseModule.defaultCarouselDevicesUseCase.resolve()
        // The order is positional: the regular use case goes first and the default one second.
        return CarouselUseCases(carouselDevicesUseCase, defaultCarouselDevicesUseCase)
    }
}
