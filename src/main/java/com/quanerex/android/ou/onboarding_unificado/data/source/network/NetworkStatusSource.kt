/*
 * Reads an initiative's status from the network by calling LaunchApi and turning the Launch
 * response into an InitiativeStatus, using a default client with Gson and a single-thread callback
 * executor.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.network

import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus
import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeStatusReader
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

internal class NetworkStatusSource(
    private val ouService: LaunchApi =
        RestClient.newBuilder("https://api.marketplace.example/")
            .apply {
                addConverterFactory(GsonConverterFactory.create())
                callbackExecutor = Executors.newSingleThreadExecutor()
            }
            .create(LaunchApi::class.java)
) : InitiativeStatusReader {

    override suspend fun getStatus(userId: String, initiative: String): InitiativeStatus {
        // Unlike the tab-bar refresh call, failures from launch are not caught here and reach the
        // caller.
        val launchDto = ouService.launch(userId, initiative)
        // The flag is inverted, so a response with launch true gives shouldLaunch false, and
        // launch false gives true.
        val shouldLaunch = !launchDto.launch
        return InitiativeStatus(initiative, shouldLaunch)
    }
}
