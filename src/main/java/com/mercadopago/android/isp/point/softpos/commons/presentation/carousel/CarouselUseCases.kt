/*
 * Bundles the two carousel device use cases into one dependency, which CarouselActivity reads from
 * BaseModuleCrabDI for its presenter.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselDeviceCheckUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselDeviceUseCase

class CarouselUseCases constructor(
    val carrouselDevicesUseCase: CarouselDeviceUseCase,
    val defaultCarouselDevicesUseCase: CarouselDeviceCheckUseCase
)
