/*
 * Fetches the error screen for a wallet on the given dispatcher and turns the raw HTTP response
 * into a CardDataResult: a parsed CardCreationErrorDTO on success, an Error otherwise.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto.CardCreationErrorDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.service.CardCreationErrorService
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class CardCreationErrorRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: CardCreationErrorService,
    private val wrapperResponse: WrapperResponse = WrapperResponse(),
) : CardCreationErrorRepository {
    /**
     * For example, a 404 response yields an Error wrapping an HttpException built from that
     * response, while a 200 body is parsed into the DTO.
     */
    override suspend fun getErrorScreen(wallet: String): CardDataResult {
        return withContext(dispatcher) {
            val response = service.getError(wallet)
            return@withContext try {
                when (response.isSuccessful) {
                    true -> {
                        // The service returns a raw body, so it is read as a string and parsed
                        // with the Gson from GsonProvider.
                        val gson = GsonProvider.createGson()
                        val data = gson.fromJson(response.body()?.string(),CardCreationErrorDTO::class.java)
                        CardDataResult.Success(data)
                    }
                    false -> {
                        CardDataResult.Error(HttpException(response))
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while reading or parsing the body become an Error result
                // instead of propagating.
                CardDataResult.Error(e)
            }
        }
    }
}
