/*
 * Wraps the deeplink interceptor use case as one value for MainNavigationContainer's holder.
 */
package com.mercadopago.wallet.navigation.main.di

import com.mercadopago.wallet.navigation.main.domain.use.cases.DeeplinkInterceptorUseCase

internal class MainUseCaseHolder(
    val useCase: DeeplinkInterceptorUseCase,
)
