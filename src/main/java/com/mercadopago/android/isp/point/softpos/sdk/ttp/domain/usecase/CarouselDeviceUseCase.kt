/*
 * Declares another use case that holds just a CarouselRepository and has no methods here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselRepository

class CarouselDeviceUseCase(private val carrouselDeviceRepository: CarouselRepository)
