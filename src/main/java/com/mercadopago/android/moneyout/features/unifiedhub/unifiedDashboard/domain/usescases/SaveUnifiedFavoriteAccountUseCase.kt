/*
 * Sends a favorite flag for one account to the remote API as the JSON body {"is_favorite": flag}
 * and turns the reply into a DataResult.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.google.gson.JsonObject
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.DataResult
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.DynamicDataRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository

class SaveUnifiedFavoriteAccountUseCase(private val repository: DynamicDataRepository) {

    suspend fun saveFavoriteAccount(accountId: String?, isFavorite: Boolean): DataResult<Unit> {
        // A null accountId fails at once with an empty message, before any request is sent.
        accountId ?: return DataResult.Failure("")

        // Any exception, including a failed repository cast, becomes a Failure with its message. A
        // non-success status gives a Failure with an empty message.
        return try {
            val repositoryImpl = repository as DynamicDataRepositoryImpl
            val body = JsonObject().apply {
                addProperty("is_favorite", isFavorite)
            }

            val response = repositoryImpl.dataService.api.updateFavoriteAccount(accountId, body)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                return DataResult.Success(Unit)
            }

            DataResult.Failure("")
        } catch (e: Exception) {
            DataResult.Failure(e.message)
        }
    }
}
