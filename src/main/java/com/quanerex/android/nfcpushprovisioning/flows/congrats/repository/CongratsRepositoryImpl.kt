/*
 * Fetches the congrats screen definition for a wallet and turns the HTTP response into a
 * CardDataResult. The call and the parsing both run on the injected dispatcher. A successful
 * response has its body parsed with Gson into a CongratsDTO. A non-success status becomes an Error
 * wrapping HttpException.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.repository

import com.quanerex.android.nfcpushprovisioning.flows.congrats.dto.CongratsDTO
import com.quanerex.android.nfcpushprovisioning.flows.congrats.service.CongratsService2
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller may pass another one.
 */
internal class CongratsRepositoryImpl constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: CongratsService2,
    private val wrapperResponse: WrapperResponse = WrapperResponse()
): CongratsRepository {
    override suspend fun getCongratsScreen(wallet: String, hasNfcFeature: Boolean): CardDataResult =
        withContext(dispatcher) {
            val response = service.getCongrats(wallet, hasNfcFeature)
            try {
                // In Retrofit, isSuccessful holds for 2xx codes; for example, a 404 goes to the
                // else branch.
                if (response.isSuccessful) {
                    val gson = GsonProvider.createGson()
                    val data = gson.fromJson(response.body()?.m(), CongratsDTO::class.java)
                    CardDataResult.Success2(data)
                }else {
                    CardDataResult.Error(HttpException(response))
                }

            } catch (exception: Exception) {
                CardDataResult.Error(exception)
            }
        }

}
