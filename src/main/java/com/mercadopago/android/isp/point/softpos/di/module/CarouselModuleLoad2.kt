/*
 * Supplies the DI factory that builds a CarouselFetchUseCase from the container's
 * CarouselRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselFetchUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Asks for the CarouselRepository interface; carouselModuleLoad1 builds CarouselDataRepository,
 * but which class this lookup returns depends on the container's registrations.
 */
internal val carouselModuleLoad2: (DiScope) -> CarouselFetchUseCase = {
    CarouselFetchUseCase(
        DiContainer.resolver.resolve(CarouselRepository::class.java, null)
    )
}
