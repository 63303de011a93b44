/*
 * Supplies the DI factory that builds a CarouselUseCase over the same CarouselRepository lookup
 * used by carouselModuleLoad2.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope argument is ignored; each call constructs a new CarouselUseCase around the resolved
 * repository.
 */
internal val carouselModuleLoad3: (DiScope) -> CarouselUseCase = {
    CarouselUseCase(
        DiContainer.resolver.resolve(CarouselRepository::class.java, null)
    )
}
