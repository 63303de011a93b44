/*
 * Fetches the hub screen for a wallet on a background dispatcher and turns the HTTP response into
 * a CardDataResult. The service call runs first. The success flag then chooses between parsing the
 * body into a HubDTO with Gson and wrapping an HttpException.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDTO
import com.quanerex.android.nfcpushprovisioning.flows.hub.service.HubService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class HubRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: HubService,
    private val wrapperResponse: WrapperResponse = WrapperResponse()
) : HubRepository {

    override suspend fun getHubScreen(wallet: String): CardDataResult? = withContext(
        dispatcher
    ) {
        val response = service.fetchHub(wallet)

        try {
            // Retrofit counts status codes 200 to 299 as successful, so a 404, for example, takes
            // the else branch and becomes an Error.
            if (response.isSuccessful) {
                val gson = GsonProvider.createGson()
                val dto: HubDTO? = gson.fromJson(response.body()?.m(), HubDTO::class.java)
                CardDataResult.Success(dto)
            } else {
                CardDataResult.Error(HttpException(response))
            }
        } catch (exception: Exception) {
            // Exceptions thrown inside the try, such as a Gson parse failure, are returned as an
            // Error instead of propagating to the caller.
            CardDataResult.Error(exception)
        }
    }
}
