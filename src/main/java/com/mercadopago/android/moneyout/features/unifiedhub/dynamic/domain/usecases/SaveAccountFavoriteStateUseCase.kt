/*
 * Sends an account's favorite flag to the backend and turns the outcome into an Either: Left(Unit)
 * when the response status equals the success value, Right with an error message otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.google.gson.JsonObject
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.DynamicDataService

class SaveAccountFavoriteStateUseCase(private val repository: DynamicDataRepository) {

    suspend operator fun invoke(accountId: String?, isFavorite: Boolean): Either<Unit, String?> {
        // A null id returns an empty-message Right at once, so no request is sent.
        if (accountId == null) return Either.Right("")

        return try {
            val body = JsonObject()
            body.addProperty("is_favorite", isFavorite)
            // The request body is a JSON object holding only the boolean "is_favorite".
            val response = DynamicDataService.getApi(DynamicDataService.client).saveAccountFavoriteState(accountId, body)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                Either.Left(Unit)
            } else {
                Either.Right("")
            }
        } catch (e: Exception) {
            // Any exception becomes a Right carrying its message, which may be null, hence the
            // nullable String.
            Either.Right(e.message)
        }
    }
}
