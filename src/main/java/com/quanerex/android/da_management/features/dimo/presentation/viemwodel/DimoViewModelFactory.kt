/*
 * Builds a DimoViewModel by hand. It picks the base URL from the configured site type and sets up
 * a REST client builder with Gson and 30-second timeouts. It then creates the DimoService from
 * that builder and wraps the service and a ClabeMapper in a DimoRepositoryImpl. Every create call
 * makes a fresh client, repository and view-state holder, so view model instances share none of
 * them. Any other requested class is rejected with an IllegalArgumentException.
 */
package com.quanerex.android.da_management.features.dimo.presentation.viemwodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.network.NetworkSetup
import com.quanerex.android.da_management.features.dimo.data.repository.DimoRepositoryImpl
import com.quanerex.android.da_management.features.dimo.data.service.DimoService
import com.quanerex.android.da_management.features.mlm.clabe.anticorruption.ClabeMapper
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import okhttp3.Protocol
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class DimoViewModelFactory : ViewModelProvider.Factory {
    /**
     * The extras overload defers to the default ViewModelProvider.Factory implementation, which
     * calls the single-argument create below.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T = super.create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        with(modelClass) {
            if (isAssignableFrom(DimoViewModel::class.java)) {
                val urls = EnvironmentUrls(
                    omegaUrl = "https://api.payments.example/ab-accounts-data-wrapper-mlm/mobile/",
                    releaseUrl = "https://api.payments.example/ab-accounts-data-wrapper-mlm/mobile/",
                )

                val siteType = NetworkConfig.siteType
                // The when covers both SiteType values without an else. Both URLs are the same
                // string, so the site type only decides whether the Omega interceptor is added
                // below.
                val environmentUrl = when (siteType) {
                    SiteType.RELEASE -> urls.releaseUrl
                    SiteType.OMEGA -> urls.omegaUrl
                }

                val builder =
                    RestClient.createBuilder(environmentUrl).apply {
                        addConverterFactory(GsonConverterFactory.create())
                        setWriteTimeout(30, TimeUnit.SECONDS)
                        setReadTimeout(30, TimeUnit.SECONDS)
                        addConnectTimeout(30, TimeUnit.SECONDS)

                        if (siteType == SiteType.OMEGA) {
                            addInterceptor(NetworkSetup.ClientConfig.OmegaInterceptor())
                        }
                    }

                // Local hosts are served with an explicit protocol list
                val service = if (environmentUrl.contains("localhost") || environmentUrl.contains("10.0.2.2")) {
                    // With the URLs above, neither host check matches, so the else branch builds
                    // the service directly from the builder.
                    BannerRightImageUtils.withInterceptors(
                        arrayOf(Protocol.HTTP_1_1, Protocol.HTTP_2),
                        builder,
                        DimoService::class.java,
                    )
                } else {
                    builder.createService(DimoService::class.java)
                }
                val dimoResponseMapper = ClabeMapper()

                val repository = DimoRepositoryImpl(
                    service,
                    dimoResponseMapper,
                )
                val viewStateHolder = DefaultViewStateHolder<DimoUiState>()

                // The unchecked cast holds because this branch runs only when T is DimoViewModel
                // or a supertype of it.
                DimoViewModel(
                    repository = repository,
                    viewStateHolder = viewStateHolder,
                ) as T
            } else {
                // The message names the rejected class.
                throw IllegalArgumentException("Unknown View Model Class: ${modelClass.name}")
            }
        }
}
