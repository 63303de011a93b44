/*
 * Wires the banking feature's dependency graph: storage built from the Android application context
 * and REST services built against the banking base URL feed repositories, which feed use cases,
 * which feed BankingViewModel. Each provider is a lambda that calls the providers it depends on,
 * so invoking bankingViewModel resolves the chain for component dismissals, tooltip dismissals and
 * retry. The storage providers need an application context that can be resolved at the moment they
 * are invoked.
 */
package com.quanerex.android.mp.banking.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp.banking.data.repository.AnimationCompletionRepository
import com.quanerex.android.mp.banking.data.repository.BalloonTooltipDismissRepository
import com.quanerex.android.mp.banking.data.repository.BankingComponentDismissRepository
import com.quanerex.android.mp.banking.data.repository.TabSeenRepository
import com.quanerex.android.mp.banking.data.service.AnimationCompletionApi
import com.quanerex.android.mp.banking.data.service.BalloonTooltipDismissApi
import com.quanerex.android.mp.banking.data.service.BankingComponentDismissApi
import com.quanerex.android.mp.banking.data.service.EndpointBaseProvider
import com.quanerex.android.mp.banking.data.service.TabSeenApi
import com.quanerex.android.mp.banking.data.service.interceptor.EmptyResponseInterceptor
import com.quanerex.android.mp.banking.data.storage.DismissStorage
import com.quanerex.android.mp.banking.data.storage.TabSeenStorage
import com.quanerex.android.mp.banking.domain.repository.AccountRepository
import com.quanerex.android.mp.banking.domain.repository.InvestmentRepository
import com.quanerex.android.mp.banking.domain.repository.PotRepository
import com.quanerex.android.mp.banking.domain.repository.TransactionRepository
import com.quanerex.android.mp.banking.domain.usecase.AnimationCompletionUseCase
import com.quanerex.android.mp.banking.domain.usecase.BalloonTooltipDismissUseCase
import com.quanerex.android.mp.banking.domain.usecase.BankingDismissUseCase
import com.quanerex.android.mp.banking.domain.usecase.TabSeenUseCase
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp.network.di.NetworkModule
import com.quanerex.android.restclient.RestClient

object BankingModule : DependencyModule() {

    // applicationContext looks up the Android context for this resolver
    private val tabSeenStorage = factory { TabSeenStorage(requireNotNull(ApplicationContextResolver.applicationContext(this))) }

    /**
     * Shared by both the component-dismiss and balloon-tooltip-dismiss repositories below; like
     * tabSeenStorage, it throws IllegalArgumentException from requireNotNull when no application
     * context is returned.
     */
    private val bankingDismissStorage = factory { DismissStorage(requireNotNull(ApplicationContextResolver.applicationContext(this))) }

    /**
     * Each API provider reads the endpoint base storage from NetworkModule when invoked, takes the
     * banking base URL from it, and adds EmptyResponseInterceptor before creating the service for
     * the given interface class.
     */
    private val bankingAnimationApi = factory {
        RestClient.createBuilder(EndpointBaseProvider(NetworkModule.endpointBaseStorage()).bankingEndpointBaseStorage.baseUrl)
            .addInterceptor(EmptyResponseInterceptor())
            .createService(AnimationCompletionApi::class.java)
    }

    private val tabSeenApi = factory {
        RestClient.createBuilder(EndpointBaseProvider(NetworkModule.endpointBaseStorage()).bankingEndpointBaseStorage.baseUrl)
            .addInterceptor(EmptyResponseInterceptor())
            .createService(TabSeenApi::class.java)
    }

    private val bankingDismissApi = factory {
        RestClient.createBuilder(EndpointBaseProvider(NetworkModule.endpointBaseStorage()).bankingEndpointBaseStorage.baseUrl)
            .addInterceptor(EmptyResponseInterceptor())
            .createService(BankingComponentDismissApi::class.java)
    }

    /**
     * Built the same way as the three API providers above; only the service interface differs.
     */
    private val balloonTooltipDismissApi = factory {
        RestClient.createBuilder(EndpointBaseProvider(NetworkModule.endpointBaseStorage()).bankingEndpointBaseStorage.baseUrl)
            .addInterceptor(EmptyResponseInterceptor())
            .createService(BalloonTooltipDismissApi::class.java)
    }

    /**
     * Declared with the AccountRepository type argument, so consumers get it under that type while
     * the instance is an AnimationCompletionRepository over the animation API.
     */
    private val animationRepository = factory<AccountRepository> {
        AnimationCompletionRepository(bankingAnimationApi())
    }

    /**
     * Passes the API first and the storage second; the dismiss repositories below take storage
     * first, matching their own constructors.
     */
    private val tabSeenRepository = factory<InvestmentRepository> {
        TabSeenRepository(tabSeenApi(), tabSeenStorage())
    }

    val animationCompletionUseCase = factory {
        AnimationCompletionUseCase(animationRepository())
    }

    val tabSeenUseCase = factory {
        TabSeenUseCase(tabSeenRepository())
    }

    /**
     * Delegates to NetworkModule instead of building the retry use case here, so the view model
     * gets whatever that module provides.
     */
    val componentRetryUseCase = factory {
        NetworkModule.retryComponentUseCase()
    }


    private val bankingDismissRepository = factory<PotRepository> {
        BankingComponentDismissRepository(bankingDismissStorage(), bankingDismissApi())
    }

    val bankingDismissUseCase = factory {
        BankingDismissUseCase(bankingDismissRepository())
    }

    private val balloonTooltipDismissRepository = factory<TransactionRepository> {
        // Pairs the same bankingDismissStorage provider used for component dismissals with the
        // tooltip API.
        BalloonTooltipDismissRepository(bankingDismissStorage(), balloonTooltipDismissApi())
    }

    val balloonTooltipDismissUseCase = factory {
        BalloonTooltipDismissUseCase(balloonTooltipDismissRepository())
    }

    /**
     * Registered through viewModel rather than factory; the constructor takes the
     * component-dismiss, tooltip-dismiss and retry use cases in that order.
     */
    val bankingViewModel = viewModel {
        BankingViewModel(
            bankingDismissUseCase(),
            balloonTooltipDismissUseCase(),
            componentRetryUseCase()
        )
    }
}
