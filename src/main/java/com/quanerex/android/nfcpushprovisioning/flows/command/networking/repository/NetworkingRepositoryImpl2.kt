/*
 * Turns a NetworkingData into a CommandResult. An empty or null path fails at once, without any
 * request. Otherwise the HTTP call runs on the given dispatcher, and its status code decides
 * between success and the data's failureActions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository

import com.quanerex.android.nfcpushprovisioning.flows.actions.networking.NetworkingData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.service.NetworkService
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubSuccessDTO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

internal class NetworkingRepositoryImpl2(
    private val service: NetworkService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : NetworkingRepository {
    override suspend fun doRequest(data: NetworkingData, isAndesSwitchAction: Boolean?): CommandResult =
        if (data.path.isNullOrEmpty())
            CommandResult.ErrorResult(data.failureActions)
        else
            withContext(dispatcher) {
                // Methods are matched exactly and case-sensitively. Any other method, such as
                // "get" or "PATCH", becomes a 405 response without a network call, so it falls
                // into the error branch below.
                val req = when (data.method) {
                    "GET" -> service.getRequest(data.path, data.headers)
                    "PUT" -> service.putRequest(data.path, data.headers)
                    "POST" -> service.postRequest(data.path, data.headers)
                    "DELETE" -> service.deleteRequest(data.path, data.headers)
                    else -> Response.error<ResponseBody>(405, "".toResponseBody(null))
                }
                // Only codes 200 to 206 count as success: 204 succeeds, while 207 or 302 gives an
                // ErrorResult.
                when (req.code()) {
                    in 200 until 207 -> {
                        // Only an explicit true picks the hub result; false and null both give a
                        // plain SuccessResult.
                        if (isAndesSwitchAction == true)
                            CommandResult.HubSuccessResult(dto = req.parseSuccessDto())
                        else
                            CommandResult.SuccessResult(dto = req.parseSuccessDto())
                    }
                    else -> CommandResult.ErrorResult(actionList = data.failureActions)
                }
            }

    private companion object {
        /**
         * Gives null when the response has no body; otherwise Gson parses the body stream as
         * HubSuccessDTO.
         */
        private fun Response<ResponseBody>.parseSuccessDto(): HubSuccessDTO? =
            body()?.let { GsonProvider.createGson().fromJson(body()?.charStream(), HubSuccessDTO::class.java) }
    }
}
