/*
 * Creates the account data view model, wiring its repository to an AccountDataApi service for the
 * current site and environment. It resolves endpoints from the site id and chooses the release or
 * omega base URL according to NetworkConfig.current. A RestClient builder is set up with Gson
 * conversion, 30-second timeouts and, for omega only, an extra interceptor. The service is then
 * built either through the local-service helper or straight from that builder. The repository and
 * a new DefaultViewStateHolder are passed positionally to the view model.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.network.NetworkSetup
import com.quanerex.android.da_management.features.accountdata.data.remote.api.AccountDataApi
import com.quanerex.android.da_management.features.accountdata.data.repository.AccountDataRepositoryImpl
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataEndpoints
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AccountDataViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If this yields null, an empty string is passed to endpointsFor instead.
        val siteId = N2.f(AuthenticationInstance.siteId)
        val endpoints = AccountDataEndpoints.endpointsFor(siteId ?: "")
        val siteType = NetworkConfig.current
        // The when is an expression over SiteType, so each type must map to one of the endpoint
        // URLs. For example, OMEGA selects endpoints.omegaUrl.
        val baseUrl = when (siteType) {
            SiteType.RELEASE -> endpoints.releaseUrl
            SiteType.OMEGA -> endpoints.omegaUrl
        }
        // These settings apply to both service paths below, since the local helper also receives
        // this builder.
        val clientBuilder = RestClient.createBuilder(baseUrl).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            addConnectTimeout(30, TimeUnit.SECONDS)
            // Only the omega environment adds this interceptor.
            if (siteType == SiteType.OMEGA) {
                addInterceptor(NetworkSetup.ClientConfig.OmegaInterceptor())
            }
        }
        // The constructed view model is returned through an unchecked cast to T.
        return (
            AccountDataViewModel(
                AccountDataRepositoryImpl(
                    // Local and emulator hosts need their own client setup
                    if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                        BannerRightImageUtils.createLocalService(
                            arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                            clientBuilder,
                            AccountDataApi::class.java
                        )
                    } else {
                        clientBuilder.createService(AccountDataApi::class.java)
                    }
                ),
                DefaultViewStateHolder()
            )
            ) as T
    }
}
