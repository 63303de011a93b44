/*
 * Creates a CarouselDeviceCheckUseCase over the same carousel device repository accessor that
 * CarouselDevicesUseCaseFactory uses, so both use cases draw on CommonsRepositoryModule's carousel
 * data.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselDeviceCheckUseCase

internal object DefaultCarouselDevicesUseCaseFactory: (DependencyResolver) -> CarouselDeviceCheckUseCase {

    override fun invoke(dependencyResolver: DependencyResolver): CarouselDeviceCheckUseCase {
        return CarouselDeviceCheckUseCase(CommonsRepositoryModule.carouselDeviceRepository())
    }

}
