/*
 * Each dependency of the intro screen is held as a Kotlin `lazy`. Its value is built on the first
 * `.value` read by a ProviderFactory that carries a fixed index, and it is cached after that.
 * Because the values are typed Any, every consumer casts what it reads. Entries reach one another
 * through these same fields, so the order of construction follows first access, not the order of
 * declaration.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di

import android.content.Context

class IntroScreenContainer(
    val context: Context,
    val trackingSource: String? = null,
) {
    val commonModule = IntroScreenModule()
    val domainModule = IntroScreenDi()
    /**
     * The number passed to each ProviderFactory picks its branch in invoke, and the numbers are
     * not in declaration order. For example, reading siteIdHelper (0) also builds trackingHelper
     * (2) and countryCodeLocalStorage (19).
     */
    val siteIdHelper: Lazy<Any> = lazy(ProviderFactory(this, 0))
    val trackingHelper: Lazy<Any> = lazy(ProviderFactory(this, 2))
    val restylingExperimentResolver: Lazy<Any> = lazy(ProviderFactory(this, 3))
    val experimentInfoProvider: Lazy<Any> = lazy(ProviderFactory(this, 4))
    val loggedUseCase: Lazy<Any> = lazy(ProviderFactory(this, 5))
    val imagePreloadUtils: Lazy<Any> = lazy(ProviderFactory(this, 6))
    val introScreenViewModel: Lazy<Any> = lazy(ProviderFactory(this, 7))
    val getContentLocalUseCase: Lazy<Any> = lazy(ProviderFactory(this, 8))
    val getContentRemoteUseCase: Lazy<Any> = lazy(ProviderFactory(this, 9))
    val introScreenRepository: Lazy<Any> = lazy(ProviderFactory(this, 10))
    val networkUtils: Lazy<Any> = lazy(ProviderFactory(this, 11))
    val introScreenMapper: Lazy<Any> = lazy(ProviderFactory(this, 12))
    val jsonUtils: Lazy<Any> = lazy(ProviderFactory(this, 13))
    val localDataSource: Lazy<Any> = lazy(ProviderFactory(this, 14))
    val introScreenLocalRepository: Lazy<Any> = lazy(ProviderFactory(this, 15))
    val remoteDataSource: Lazy<Any> = lazy(ProviderFactory(this, 16))
    val apiService: Lazy<Any> = lazy(ProviderFactory(this, 17))
    val labelsHelper: Lazy<Any> = lazy(ProviderFactory(this, 18))
    /**
     * Index 19 has no branch of its own and is served by the factory's else case.
     */
    val countryCodeLocalStorage: Lazy<Any> = lazy(ProviderFactory(this, 19))
    /**
     * Index 1 is declared last but numbered second; it builds a ContextProviderImpl from the
     * application context.
     */
    val updateRestylingFlagUseCase: Lazy<Any> = lazy(ProviderFactory(this, 1))
}
