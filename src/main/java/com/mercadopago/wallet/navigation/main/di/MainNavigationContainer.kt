/*
 * Wires deeplink handling as lazily built fields. Two URL repositories share one weak context
 * reference and are picked by index from MainRepositoryProvider. Three lower-level use cases come
 * from InterceptorSupplier or are built directly. The higher use cases and the holder come from
 * MainUseCaseProvider, which is given the container itself. Each field holds a Kotlin lazy, so its
 * value is built at most once and then reused.
 */
package com.mercadopago.wallet.navigation.main.di

import android.content.Context
import com.quanerex.android.navigation.manager.data.repository.UrlsRepository
import com.quanerex.android.navigation_manager.core.domain.use.cases.IsUrlAllowedUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.GetWebkitEngineUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.mercadopago.wallet.interceptors.InterceptorSupplier
import com.mercadopago.wallet.navigation.main.domain.use.cases.DeeplinkInterceptorUseCase
import java.lang.ref.WeakReference

/**
 * Everything is lazy: reading useCaseHolder first builds the whole chain, url repositories through
 * use case. The fields are read by MainRepositoryProvider and MainUseCaseProvider, which build them.
 */
class MainNavigationContainer(contextWeekReference: WeakReference<Context>) {
    /**
     * Both repositories share the same weak reference, so both lose the context together.
     */
    @JvmField
    internal val allowedUrlsRepository: Lazy<UrlsRepository> =
        lazy { MainRepositoryProvider(contextWeekReference, 0).invoke() as UrlsRepository }

    /**
     * Differs from the field above only in the provider index, 1 instead of 0, which selects the
     * single-instance repository.
     */
    @JvmField
    internal val singleInstanceUrlsRepository: Lazy<UrlsRepository> =
        lazy { MainRepositoryProvider(contextWeekReference, 1).invoke() as UrlsRepository }

    /**
     * The supplier's result is cast, so a type mismatch throws ClassCastException on first read
     * rather than at construction.
     */
    @JvmField
    internal val matchRegexPatternUseCase: Lazy<MatchRegexPatternUseCase> =
        lazy { InterceptorSupplier(8).invoke() as MatchRegexPatternUseCase }

    @JvmField
    internal val webviewHostWebkitUseCase: Lazy<WebviewHostWebkitUseCase> =
        lazy { InterceptorSupplier(6).invoke() as WebviewHostWebkitUseCase }

    /**
     * The only use case here built by its own constructor rather than by a provider index.
     */
    @JvmField
    internal val getWebkitEngineUseCase: Lazy<GetWebkitEngineUseCase> = lazy { GetWebkitEngineUseCase() }

    /**
     * Passing this lets the provider reach the container's other lazy fields, and indexes 0 and 1
     * both yield IsUrlAllowedUseCase.
     */
    @JvmField
    internal val isUrlAllowedUseCase: Lazy<IsUrlAllowedUseCase> =
        lazy { MainUseCaseProvider(this, 0).invoke() as IsUrlAllowedUseCase }

    @JvmField
    internal val isSingleInstanceUseCase: Lazy<IsUrlAllowedUseCase> =
        lazy { MainUseCaseProvider(this, 1).invoke() as IsUrlAllowedUseCase }

    @JvmField
    internal val deeplinkInterceptorUseCase: Lazy<DeeplinkInterceptorUseCase> =
        lazy { MainUseCaseProvider(this, 2).invoke() as DeeplinkInterceptorUseCase }

    /**
     * Unlike the other fields, this is a delegated property, so it has no JvmField and is read
     * through its getter.
     */
    internal val useCaseHolder by lazy { MainUseCaseProvider(this, 3).invoke() as MainUseCaseHolder }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
