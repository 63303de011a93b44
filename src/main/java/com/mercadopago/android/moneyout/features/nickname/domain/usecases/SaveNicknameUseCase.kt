/*
 * Saves a profile's nickname by posting it to the nickname service; only on a success status does
 * it also update the dashboard's stored profile nickname and return the response model.
 */
package com.mercadopago.android.moneyout.features.nickname.domain.usecases

import com.google.gson.JsonObject
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.features.nickname.data.UserNicknameRepositoryImp
import com.mercadopago.android.moneyout.features.nickname.domain.repository.NicknameRepository

class SaveNicknameUseCase(
    private val userNicknameRepository: NicknameRepository,
    private val repository: DashboardRepository,
) {
    suspend operator fun invoke(profileID: String, nickname: String): Result2<Any?> {
        return try {
            // Request body carrying the new nickname
            val body = JsonObject()
            body.addProperty("nickname", nickname)
            // The service is reached through the concrete repository type, so the injected
            // NicknameRepository must be a UserNicknameRepositoryImp.
            val response = (userNicknameRepository as UserNicknameRepositoryImp).nicknameService.saveNickname(profileID, body)
            when {
                // Any other status returns an InvalidStatusException failure and leaves the
                // dashboard copy unchanged.
                response.status == ApiResponse.Status.SUCCESS.value -> {
                    (repository as DashboardResponseRepositoryImpl).updateProfileNickname(profileID, nickname)
                    Result2.Success2(response.model)
                }
                else -> Result2.Failure(InvalidStatusException())
            }
        } catch (exception: Exception) {
            // Exceptions from building the request, the casts or the call are returned as a
            // Failure instead of being thrown.
            Result2.Failure(exception = exception)
        }
    }
}
