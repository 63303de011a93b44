/*
 * Fetches the educational feedback screen for an error type and wallet and turns the HTTP response
 * into a CardDataResult. A successful body is parsed with Gson into EducationalFeedbackDTO and
 * wrapped in Success2. A failed status becomes Error holding an HttpException, and an exception
 * thrown while parsing becomes Error as well.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto.EducationalFeedbackDTO
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.service.EducationalFeedbackService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class EducationalFeedbackRepositoryImpl(private val dispatcher: CoroutineDispatcher = Dispatchers.IO, private val service: EducationalFeedbackService, private val wrapperResponse: WrapperResponse = WrapperResponse()) : EducationalFeedbackRepository {
    override suspend fun getEducationalFeedbackScreen(errorType: String, wallet: String): CardDataResult {
        // Runs on the injected dispatcher, IO by default, so the request and the parsing happen
        // off the caller's thread. The block's last expression is the value returned.
        return withContext(dispatcher) {
            // The request itself is not guarded; only parsing the response is.
            val response = service.getEducationalFeedback(errorType, wallet)
            try {
                // Only statuses 200 to 299 count as successful. A 404, for example, skips parsing
                // and goes to the else branch.
                if (response.isSuccessful) {
                    val gson = GsonProvider.createGson()
                    val feedbackDTO = gson.fromJson(response.body()?.m(), EducationalFeedbackDTO::class.java)

                    CardDataResult.Success2(
                        feedbackDTO
                    )
                } else {
                    CardDataResult.Error(HttpException(response))
                }
            } catch (e: Exception) {
                CardDataResult.Error(e)
            }
        }
    }
}
