/*
 * Builds the CVU alias screen's view model by assembling its network stack by hand. It picks a
 * base URL from the configured site type and sets up a REST client builder with Gson conversion,
 * timeouts and an optional interceptor. It then creates the CvuAliasService from that builder and
 * wraps the service in a repository with a CvuMapper. The view model gets that repository and a
 * fresh view state holder, and every create call builds all of these objects anew.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.features.mla.cvu.model.CvuMapper
import com.quanerex.android.da_management.features.mla.cvu_alias.network.CvuAliasRepositoryImpl
import com.quanerex.android.da_management.features.mla.cvu_alias.network.CvuAliasService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class CvuAliasViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val environmentUrls = EnvironmentUrls(
            releaseUrl = "https://api.mercadopago.com/ab-cvu-wrapper-mla/wrapper/",
            omegaUrl = "https://api.mercadopago.com/ab-cvu-wrapper-mla/omega/wrapper/"
        )

        // The URL follows NetworkConfig.siteType as read at each create call, so changing the site
        // type affects only view models created afterwards.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> environmentUrls.releaseUrl
            SiteType.OMEGA -> environmentUrls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
            .apply {
                addConverterFactory(GsonConverterFactory.create())
                // Write, read and connect timeouts are all set to 30 seconds.
                setWriteTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
                addConnectTimeout(30L, TimeUnit.SECONDS)

                // The interceptor is optional: when NetworkConfig.interceptor is null the client
                // is built without one.
                NetworkConfig.interceptor?.let { addInterceptor(it) }
            }
        // These are plain substring checks, so any base URL containing either local host marker
        // takes the first branch, which passes cleartext as well as modern TLS connection specs
        // along with the builder.
        val service = if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
            BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, CvuAliasService::class.java)
        } else {
            builder.createService(CvuAliasService::class.java)
        }

        val mapper = CvuMapper()
        // The mapper and repository are created per call, so no two view models from this factory
        // share them.
        val repository = CvuAliasRepositoryImpl(service, mapper)

        return CvuAliasViewModel(
            repository = repository,
            screenInteractionManager = DefaultViewStateHolder()
        ) as T
    }
}
