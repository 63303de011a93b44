/*
 * Supplies a CarouselDeviceUseCase wired to the carousel device repository from
 * CommonsRepositoryModule, as a function object the dependency container can call with its
 * resolver.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselDeviceUseCase

internal object CarouselDevicesUseCaseFactory: (DependencyResolver) -> CarouselDeviceUseCase {

    override fun invoke(dependencyResolver: DependencyResolver): CarouselDeviceUseCase {
        return CarouselDeviceUseCase(CommonsRepositoryModule.carouselDeviceRepository())
    }

}
