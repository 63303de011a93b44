/*
 * Fetches the card help screen through CardHelpService on the injected dispatcher (IO by default)
 * and turns the reply into a CardDataResult. A successful reply has its body passed through m()
 * and parsed by Gson into CardHelpDTO inside Success2. A non-2xx status or a parsing exception
 * becomes Error.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto.CardHelpDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.service.CardHelpService
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class CardHelpRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val cardHelpService: CardHelpService,
    private val wrapperResponse: WrapperResponse = WrapperResponse()
) : CardHelpRepository {

    override suspend fun getCardHelpScreen(): CardDataResult = withContext(dispatcher) {
        val response = cardHelpService.fetchHelp()
        // Only the parsing of the response is guarded; a failing request propagates
        try {
            if (response.isSuccessful) {
                // If body() is null, the safe call passes null and Gson returns null, so Success2
                // carries null. Malformed JSON throws and reaches the catch below.
                val result = GsonProvider.createGson().fromJson(response.body()?.m(), CardHelpDTO::class.java)
                CardDataResult.Success2(result)
            } else {
                // isSuccessful is false outside 200..299, so a 404, for example, ends here as
                // Error wrapping HttpException.
                CardDataResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            CardDataResult.Error(e)
        }
    }

}
