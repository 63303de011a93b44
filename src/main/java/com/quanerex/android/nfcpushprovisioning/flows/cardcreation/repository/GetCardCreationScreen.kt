/*
 * Fetches card creation screen content for an external payment app, decoding a successful raw body
 * into CardCreationDTO and wrapping non-2xx codes or decode errors in NetworkResult2.Failure.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.NetworkResult2
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto.CardCreationDTO
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import retrofit2.HttpException

internal suspend fun CardCreationRepositoryImpl.getCardCreationScreen(externalPaymentApp: String):NetworkResult2 {
    val response = api.getCardCreationScreen(externalPaymentApp)
    return try {
        if (response.isSuccessful) {
            // Gson returns null for a null string, so a missing body yields Success holding null.
            val body = GsonProvider.gson().fromJson(response.body()?.string(), CardCreationDTO::class.java)
            NetworkResult2.Success(body)
        } else
            NetworkResult2.Failure(HttpException(response))
    } catch (e: Exception) {
        NetworkResult2.Failure(e)
    }
}
