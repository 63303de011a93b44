/*
 * Wires the main deeplink interceptor from lazy parts. Data sources over the weak context feed a
 * repository. The repository and a mapper build the use case, which a holder wraps and which is
 * then combined with the navigation interceptor. Nothing is built until a property is first read,
 * and each part is then built only once per container.
 */
package com.mercadopago.wallet.navigation.main.di

import android.content.Context
import com.mercadopago.wallet.interceptors.InterceptorSupplier
import com.mercadopago.wallet.navigation.main.domain.use.cases.DeeplinkInterceptorUseCase
import java.lang.ref.WeakReference

class MainNavigationContainer(contextWeekReference: WeakReference<Context>) {
    val deeplinkInterceptorSupplier by lazy { DeeplinkInterceptorSupplier() }
    val navigationInterceptor by lazy { InterceptorSupplier.createInterceptor() }
    val localDestinationsDataSource by lazy { LocalDestinationsDataSource(contextWeekReference) }
    val sessionDataSource by lazy { SessionDataSource(contextWeekReference) }
    val destinationsMapper by lazy { MainDestinationsMapper() }
    val repository by lazy { MainNavigationRepository(localDestinationsDataSource, sessionDataSource) }
    val useCase by lazy { DeeplinkInterceptorUseCase(repository, destinationsMapper) }
    val useCaseHolder by lazy { MainUseCaseHolder(useCase) }
    val deeplinkInterceptor by lazy {
        deeplinkInterceptorSupplier.deeplinkInterceptor(useCaseHolder.useCase, navigationInterceptor)
    }

    companion object
}
