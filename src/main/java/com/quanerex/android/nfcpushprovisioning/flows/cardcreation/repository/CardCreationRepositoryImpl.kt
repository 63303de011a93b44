/*
 * Fetches card-creation data from the service and turns each HTTP response into a CardDataResult.
 * Both methods run on the injected dispatcher and call the matching endpoint. A 2xx body is parsed
 * with a Gson from GsonProvider into ResultDTO or CardCreationDTO. Any other status becomes an
 * Error wrapping an HttpException.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto.CardCreationDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.result.ResultDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.service.CardCreationService
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The dispatcher defaults to Dispatchers.IO, so the blocking body read and the parsing stay off
 * the caller's thread.
 */
class CardCreationRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: CardCreationService,
    private val wrapperResponse: WrapperResponse = WrapperResponse(),
) : CardCreationRepository {

    override suspend fun createCard(externalPaymentApp: String) = withContext(dispatcher) {
        // This call sits outside the try, so an exception it throws reaches the caller instead of
        // becoming an Error.
        val result: Response<ResponseBody> = service.createCard(externalPaymentApp)
        // Failures while reading or parsing the body are reported as an error result.
        try {
            if (result.isSuccessful) {
                val gson = GsonProvider.createGson()
                // string() consumes the body stream, so the body can be read only this once.
                val data = gson.fromJson(result.body()?.string(), ResultDTO::class.java)
                CardDataResult.Success(data)
            } else {
                CardDataResult.Error(HttpException(result))
            }
        } catch (e: Exception) {
            CardDataResult.Error(e)
        }
    }

    /**
     * This follows the same flow as createCard, but the GET endpoint's body is parsed as
     * CardCreationDTO.
     */
    override suspend fun getCardCreationScreen(externalPaymentApp: String) = withContext(dispatcher) {
        val result: Response<ResponseBody> = service.getCardCreationScreen(externalPaymentApp)
        // Failures while reading or parsing the body are reported as an error result.
        try {
            if (result.isSuccessful) {
                val gson = GsonProvider.createGson()
                val data = gson.fromJson(result.body()?.string(), CardCreationDTO::class.java)
                CardDataResult.Success(data)
            } else {
                CardDataResult.Error(HttpException(result))
            }
        } catch (e: Exception) {
            CardDataResult.Error(e)
        }
    }
}
