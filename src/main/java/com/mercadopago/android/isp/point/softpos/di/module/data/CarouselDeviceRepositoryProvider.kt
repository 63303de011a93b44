/*
 * Builds the carousel repository from a dependency resolver by combining the application context
 * with the network helper and carousel devices service that NetworkModule supplies.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselDeviceRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselRepository

/**
 * As a function object, it can be passed wherever a resolver-to-repository factory is expected,
 * and each invoke constructs a fresh repository.
 */
internal object CarouselDeviceRepositoryProvider : (DependencyResolver) -> CarouselRepository {

    override fun invoke(resolver: DependencyResolver): CarouselRepository {
        // This context is used twice: it is handed to checkNotNull first, then stored in the repository.
        val appContext: Context = ApplicationContextResolver.applicationContext(resolver)
        checkNotNull(appContext)
        // Both network dependencies are resolved on every call, in argument order, before the
        // repository is built.
        return CarouselDeviceRepositoryImpl(
            context = appContext,
            networkHelper = NetworkModule.networkHelper.resolve(),
            crossSellingApi = NetworkModule.carouselDevicesService.resolve()
        )
    }
}
