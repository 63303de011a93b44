package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.NetworkResult2
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto.CardHelpDTO
import retrofit2.HttpException

/**
 * Requests the card help screen and maps the HTTP response to a [NetworkResult2]:
 * a successful body is deserialized into [CardHelpDTO], anything else becomes a failure.
 */
internal suspend fun CardHelpRepositoryImpl.fetchCardHelpScreen(): com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.NetworkResult2 {
    // The service call sits outside the try, so exceptions it throws reach the caller rather than
    // becoming Failure.
    val response: retrofit2.Response<okhttp3.ResponseBody> = service.getCardHelpScreen()
    return try {
        if (response.isSuccessful) {
            val result = com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider.gson()
                .fromJson(response.body()?.string(), CardHelpDTO::class.java)
            NetworkResult2.Success(result)
        } else {
            NetworkResult2.Failure(HttpException(response))
        }
    } catch (exception: Exception) {
        // Malformed JSON or a failed body read becomes Failure instead of throwing.
        NetworkResult2.Failure(exception)
    }
}
