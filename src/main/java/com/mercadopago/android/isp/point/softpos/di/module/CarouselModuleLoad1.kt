package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.datasource.remote.RemoteCarouselDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselDataRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Builds CarouselDataRepository from Context, NetworkHelper and RemoteCarouselDataSource, all
 * taken from the global container. The scope argument is ignored.
 */
internal val carouselModuleLoad1: (DiScope) -> CarouselDataRepository = {
    CarouselDataRepository(
        DiContainer.resolver.resolve(Context::class.java, null),
        DiContainer.resolver.resolve(NetworkHelper::class.java, null),
        DiContainer.resolver.resolve(RemoteCarouselDataSource::class.java, null)
    )
}
