/*
 * Sends a favorite flag for one account to the remote API and maps the outcome to a Result2,
 * without touching the local dashboard state.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.google.gson.JsonObject
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository

class SaveUnifiedFavoriteAccountUseCase(val repository: DashboardRepository) {

    suspend operator fun invoke(id: String?, isFavorite: Boolean): Result2 {
        // A null id fails at once with an empty message, and no request is made.
        if (id == null) return Result2.Failure("")

        return try {
            val body = JsonObject()
            // The request body is a JSON object holding only is_favorite, for example
            // {"is_favorite": true}.
            body.addProperty("is_favorite", isFavorite)
            when ((repository as DashboardResponseRepositoryImpl).remoteDataSource.api.updateFavorite(
                    id,
                    body
                ).status
            ) {
                // Only a status equal to ApiResponse.Status.SUCCESS.value counts as success, and
                // any other status fails with an empty message.
                ApiResponse.Status.SUCCESS.value -> Result2.Success2(Unit)
                else -> Result2.Failure("")
            }
        } catch (e: Exception) {
            // A thrown exception, including one from the cast, becomes a Failure carrying its
            // message, which may be null.
            Result2.Failure(e.message)
        }
    }
}
