/*
 * Supplies the DI factory for CarouselPresenter, combining the use cases built by
 * carouselModuleLoad2 and carouselModuleLoad3.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselFetchUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Resolves CarouselUseCase before CarouselFetchUseCase but passes them to the constructor in the
 * opposite order, fetch first; keep that argument order in line with CarouselPresenter's
 * constructor.
 */
internal val carouselModuleLoad4: (DiScope) -> CarouselPresenter = {
    val carouselUseCase = DiContainer.resolver.resolve(CarouselUseCase::class.java, null)
    val carouselFetchUseCase = DiContainer.resolver.resolve(CarouselFetchUseCase::class.java, null)
    CarouselPresenter(
        carouselFetchUseCase,
        carouselUseCase
    )
}
