/*
 * Builds the clipboard feature's dependency graph with `factory` entries in three layers: data
 * sources, then three repositories over them, then use cases over the repositories. The network
 * path reads `BASE_URL` and `TIMEOUT_SECONDS` from the companion object and builds a
 * `ClipboardApi`. It wraps that API in `ClipboardResponse`, which backs the write repository used
 * by `fetchClipboardUseCase`. The local path runs every storage check through
 * `storageProviderRepository`, and the ODR source backs `getClipboardConfigUseCase`. Sources,
 * repositories and three storage checks are private, so callers reach them only through the public
 * entries that compose them.
 */
package com.quanerex.android.transfers_components.clipboard_core.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.clipboard_core.data.datasource.local.storage_provider.ClipboardStorageProvider
import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api.ClipboardApi
import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api.ClipboardResponse
import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.odr.OdrDataSource
import com.quanerex.android.transfers_components.clipboard_core.data.respository.ClipboardViewRepositoryImpl
import com.quanerex.android.transfers_components.clipboard_core.data.respository.OdrClipboardRepositoryImpl
import com.quanerex.android.transfers_components.clipboard_core.data.respository.StorageClipboardRepositoryImpl
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardReadRepository
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardWriteRepository
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.AddStorageProviderDataUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ClipboardClearUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ClipboardConstants
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ClipboardCopyUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ClipboardPasteUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ClipboardUseCaseHolder
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.FetchClipboardUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.GetClipboardConfigUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.HasStorageProviderDataUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.IsClipboardTextSameAsStoredUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.IsStorageProviderDataDeletedUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.IsStoredDateExpiredUseCase
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.LocalStorageValidationUseCase
import com.quanerex.android.transfers_components.commons.network.NetworkHolder
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

class ClipboardModule : DependencyModule() {

    /**
     * Backs `odrRepository`, the only read repository, which `getClipboardConfigUseCase` consumes.
     */
    private val odrDataSource = factory<OdrDataSource> {
        OdrDataSource()
    }

    private val storageProviderDataSource = factory<ClipboardStorageProvider> {
        ClipboardStorageProvider()
    }

    /**
     * Only `clipboardRepository` consumes this entry, so building `fetchClipboardUseCase` is what
     * triggers the client setup below.
     */
    private val clipboardServiceResponse = factory<ClipboardResponse> {
        // Read, write and connect each get their own limit of `TIMEOUT_SECONDS` in seconds, so a
        // single request is bounded per phase, not as a whole.
        val builder = RestClient.newBuilder(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // The interceptor is attached only when `NetworkHolder.interceptor` is non-null at the
        // moment this factory runs. It has to be added before either branch below creates the
        // service from `builder`.
        NetworkHolder.interceptor?.let { builder.addInterceptor(it) }
        // Services pointing at localhost are created with a fixed pair of okhttp3 settings
        val clipboardApi = (
            if (BASE_URL.contains("localhost")) {
                BannerRightImageUtils.createService(arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT), builder, ClipboardApi::class.java)
            } else {
                // Both branches go through the cast to `ClipboardApi`, so a service of another
                // type fails with `ClassCastException` when this entry is resolved. With the
                // current `BASE_URL`, which has no "localhost" in it, this branch is the one
                // taken.
                builder.create(ClipboardApi::class.java)
            }
            ) as ClipboardApi
        ClipboardResponse(clipboardApi)
    }

    private val odrRepository = factory<ClipboardReadRepository> {
        OdrClipboardRepositoryImpl(odrDataSource.get())
    }

    /**
     * Shared by five entries: the has-data, same-text and expiry checks,
     * `isStorageProviderDataDeletedUseCase` and `addStorageProviderDataUseCase`.
     */
    private val storageProviderRepository = factory<ClipboardCacheRepository> {
        StorageClipboardRepositoryImpl(storageProviderDataSource.get())
    }

    private val clipboardRepository = factory<ClipboardWriteRepository> {
        ClipboardViewRepositoryImpl(clipboardServiceResponse.get())
    }

    private val hasStorageProviderDataUseCase = factory<HasStorageProviderDataUseCase> {
        HasStorageProviderDataUseCase(storageProviderRepository.get())
    }

    private val isClipboardTextSameAsStoredUseCase = factory<IsClipboardTextSameAsStoredUseCase> {
        IsClipboardTextSameAsStoredUseCase(storageProviderRepository.get())
    }

    private val isStoreDateExpiredUseCase = factory<IsStoredDateExpiredUseCase> {
        IsStoredDateExpiredUseCase(storageProviderRepository.get())
    }

    val isClipboardEnabledUseCase = factory<ClipboardUseCaseHolder> {
        ClipboardUseCaseHolder()
    }

    val isLocalStorageEnabledUseCase = factory<ClipboardConstants> {
        ClipboardConstants()
    }

    /**
     * Combines the same-text check with direct repository access, so resolving it also resolves
     * `isClipboardTextSameAsStoredUseCase` and, through it, a second `storageProviderRepository`
     * lookup.
     */
    val isStorageProviderDataDeletedUseCase = factory<IsStorageProviderDataDeletedUseCase> {
        IsStorageProviderDataDeletedUseCase(
            isClipboardTextSameAsStoredUseCase.get(),
            storageProviderRepository.get()
        )
    }

    /**
     * Exposes the ODR-backed configuration read, the only public route to `odrRepository`.
     */
    val getClipboardConfigUseCase = factory<GetClipboardConfigUseCase> {
        GetClipboardConfigUseCase(odrRepository.get())
    }

    val fetchClipboardUseCase = factory<FetchClipboardUseCase> {
        FetchClipboardUseCase(clipboardRepository.get())
    }

    /**
     * Takes no dependencies, so resolving it touches neither storage nor network.
     */
    val getMatchesRegexRulesUseCase = factory<ClipboardPasteUseCase> {
        ClipboardPasteUseCase()
    }

    val getMaskedTextUseCase = factory<ClipboardCopyUseCase> {
        ClipboardCopyUseCase()
    }

    /**
     * Resolving this entry resolves the has-data, same-text and expiry checks in that argument
     * order. Each of them looks up `storageProviderRepository` separately, for three repository
     * lookups per validation instance.
     */
    val localStorageValidationUseCase = factory<LocalStorageValidationUseCase> {
        LocalStorageValidationUseCase(
            hasStorageProviderDataUseCase.get(),
            isClipboardTextSameAsStoredUseCase.get(),
            isStoreDateExpiredUseCase.get()
        )
    }

    /**
     * Needs the `ClipboardConstants` entry as its first argument, so that entry has to stay
     * registered for this one to resolve.
     */
    val addStorageProviderDataUseCase = factory<AddStorageProviderDataUseCase> {
        AddStorageProviderDataUseCase(
            isLocalStorageEnabledUseCase.get(),
            storageProviderRepository.get()
        )
    }

    /**
     * Like the paste and copy entries, this one is built with no arguments.
     */
    val setInterceptor = factory<ClipboardClearUseCase> {
        ClipboardClearUseCase()
    }

    private companion object {
        /**
         * Passed to `RestClient.newBuilder` and also matched against "localhost" to pick the
         * service-creation branch, so changing it can change both the target host and the branch
         * taken.
         */
        const val BASE_URL = "https://mobile.api.example/clipboard-wrapper/"
        /**
         * Interpreted with `TimeUnit.SECONDS`, so each of the three timeouts is 30 seconds.
         */
        const val TIMEOUT_SECONDS = 30L
    }
}
