/*
 * Decides whether the tab bar needs refreshing for an initiative by calling RefreshApi, and
 * returns either its Refresh answer or Refresh.NO_REFRESH.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.network

import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeRemoteSource
import com.quanerex.android.ou.onboarding_unificado.data.source.network.dto.Refresh
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

/**
 * A new default RefreshApi is built for each instance created without one, and passing an
 * implementation skips the RestClient setup entirely.
 */
internal class InitiativeNetworkApi(
    private val refreshApi: RefreshApi =
        RestClient.newBuilder("https://api.marketplace.example/wrappers/")
            .apply {
                setRetryOnConnectionFailure(true)
                addConverterFactory(GsonConverterFactory.create())
                /**
                 * Response callbacks for this client run on one dedicated thread.
                 */
                callbackExecutor = Executors.newSingleThreadExecutor()
            }
            .create(RefreshApi::class.java)
) : InitiativeRemoteSource {

    // Any failure of the request falls back to not refreshing the tab bar.
    override suspend fun shouldRefreshTabbar(initiative: String) = runCatching {
        refreshApi.refresh(initiative)
    }
        .getOrDefault(Refresh.NO_REFRESH)
}
