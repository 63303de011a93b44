/*
 * Requests card creation for an external payment app and maps the raw response to NetworkResult2:
 * a parsed ResultDTO on success, Failure otherwise.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.NetworkResult2
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.result.ResultDTO
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import retrofit2.HttpException

internal suspend fun CardCreationRepositoryImpl.createCard(externalPaymentApp: String): NetworkResult2 {
    // The request runs outside the try, so any exception it throws reaches the caller uncaught.
    val response = api.createCard(externalPaymentApp)
    return try {
        if (response.isSuccessful) {
            // Malformed JSON throws here, and the catch below turns it into Failure.
            val card = GsonProvider.gson().fromJson(response.body()?.string(), ResultDTO::class.java)
            NetworkResult2.Success(card)
        } else
            NetworkResult2.Failure(HttpException(response))
    } catch (ex: Exception) {
        NetworkResult2.Failure(ex)
    }
}
