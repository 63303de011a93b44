/*
 * Wires a dismiss-suggestions chain into the dependency container: a GeolocationSuggestionApi
 * client, a SuggestionsDataSource built on it, and a DismissSuggestionsUseCase built on that. Each
 * init block registers a factory definition and exposes a DependencyDelegate under the matching
 * key. Each later factory resolves the delegate before it, so resolving the use case builds the
 * repository and then the API in turn. The API's base URL is chosen from
 * ApiFactory.defaultSiteType.
 */
package com.quanerex.android.transfers_components.core.module

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.api.GeolocationSuggestionApi
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider
import com.quanerex.android.transfers_components.core.repository.DismissSuggestionsRepositoryImpl
import com.quanerex.android.transfers_components.core.repository.SuggestionsDataSource
import com.quanerex.android.transfers_components.core.usecase.DismissSuggestionsUseCase
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import org.koin.core.qualifier.StringQualifier
import retrofit2.converter.gson.GsonConverterFactory

class DismissSuggestionsComponentModule : DependencyModule() {

    val api: DependencyDelegate

    init {
        val apiFactory: DependencyResolver.() -> GeolocationSuggestionApi = { createApi() }
        val apiContainer = dependencyModuleContainer
        apiContainer.addDefinition("", GeolocationSuggestionApi::class.java) {
            // A Koin factory definition, so each resolution runs createApi again and builds a new
            // client instead of sharing one.
            factory<GeolocationSuggestionApi>(StringQualifier("")) { apiFactory(apiContainer.resolver) }
        }
        // The key must use the same qualifier and type as the addDefinition call above, or
        // resolving this delegate cannot find the definition.
        api = DependencyDelegate(DependencyKey("", GeolocationSuggestionApi::class.java as Class<Any>), this)
    }

    val repository: DependencyDelegate

    init {
        // The lambda reads api only when it is invoked, so it relies on the api init block having
        // already assigned it; Kotlin runs init blocks in source order.
        val repositoryFactory: DependencyResolver.() -> SuggestionsDataSource = { createRepository(api) }
        val repositoryContainer = dependencyModuleContainer
        repositoryContainer.addDefinition("", SuggestionsDataSource::class.java) {
            factory<SuggestionsDataSource>(StringQualifier("")) { repositoryFactory(repositoryContainer.resolver) }
        }
        repository = DependencyDelegate(DependencyKey("", SuggestionsDataSource::class.java as Class<Any>), this)
    }

    val dismissSuggestionsUseCase: DependencyDelegate

    init {
        val useCaseFactory: DependencyResolver.() -> DismissSuggestionsUseCase = { createUseCase(repository) }
        val useCaseContainer = dependencyModuleContainer
        useCaseContainer.addDefinition("", DismissSuggestionsUseCase::class.java) {
            factory<DismissSuggestionsUseCase>(StringQualifier("")) { useCaseFactory(useCaseContainer.resolver) }
        }
        dismissSuggestionsUseCase =
            DependencyDelegate(DependencyKey("", DismissSuggestionsUseCase::class.java as Class<Any>), this)
    }

    companion object {
        private fun createApi(): GeolocationSuggestionApi {
            val provider = UrlBaseProvider(
                RELEASE_URL,
                BETA_URL
            )
            // Because the when is used as a value, it must cover every SiteType, so a new site
            // type needs its own branch here.
            val url = when (ApiFactory.defaultSiteType) {
                ApiFactory.SiteType.RELEASE -> provider.release
                ApiFactory.SiteType.OMEGA -> provider.omega
            }
            // The same 30-second limit is applied separately to connect, read and write.
            val timeout = 30L
            val unit = TimeUnit.SECONDS
            val builder = RestClient.createBuilder(url)
                .addConverterFactory(GsonConverterFactory.create())
                .setReadTimeout(timeout, unit)
                .setWriteTimeout(timeout, unit)
                .setConnectTimeout(timeout, unit)
            // Local hosts are built with their own client setup
            return (if (url.contains("localhost")) {
                // URLs containing localhost go through BannerRightImageUtils.createWithSpecs with
                // both the MODERN_TLS and CLEARTEXT connection specs, instead of the builder's own
                // createService.
                BannerRightImageUtils.createWithSpecs(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, GeolocationSuggestionApi::class.java)
            } else {
                builder.createService(GeolocationSuggestionApi::class.java)
            }) as GeolocationSuggestionApi
        }

        private fun createRepository(dependency: DependencyDelegate): SuggestionsDataSource {
            return DismissSuggestionsRepositoryImpl(dependency.resolve() as GeolocationSuggestionApi)
        }

        private fun createUseCase(dependency: DependencyDelegate): DismissSuggestionsUseCase {
            // The resolved object is cast to DismissSuggestionsRepositoryImpl, not to
            // SuggestionsDataSource. The cast holds only while createRepository returns that
            // class, so switching the repository implementation makes resolution fail here.
            return DismissSuggestionsUseCase(dependency.resolve() as DismissSuggestionsRepositoryImpl)
        }

        /**
         * Both URLs are passed to UrlBaseProvider, and createApi reads them back through
         * provider.release and provider.omega.
         */
        private const val RELEASE_URL =
            "https://mobile.wallet.example/transfers-suggestions-wrapper/release/"
        private const val BETA_URL =
            "https://mobile.wallet.example/transfers-suggestions-wrapper/beta/"
    }
}
