/*
 * Saves a new nickname for a profile on the server and, once the server reports success, mirrors
 * it into the unified dashboard repository. The result comes back as an Either, with the response
 * model on the Left and any failure on the Right.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases

import com.google.gson.JsonObject
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.UserNicknameRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto.NicknameResponse
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.NicknameResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.UnifiedDashboardRepository

class SaveNicknameUseCase(
    private val userNicknameRepository: NicknameResult,
    private val repository: UnifiedDashboardRepository
) {
    suspend operator fun invoke(profileId: String, nickname: String): Either<NicknameResponse?, Exception> {
        return try {
            // The request body is a single JSON property, for example {"nickname": "<nickname>"}.
            val body = JsonObject().apply {
                addProperty("nickname", nickname)
            }

            // The cast only succeeds for UserNicknameRepositoryImp; any other NicknameResult
            // throws ClassCastException, which the catch below returns as Right.
            val response = (userNicknameRepository as UserNicknameRepositoryImp)
                .userNicknameService.saveUserNickName(profileId, body)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                // The dashboard copy is updated only after a success status, so a rejected save
                // leaves it unchanged.
                repository.updateProfileNickname(profileId, nickname)
                Either.Left(response.model)
            } else {
                Either.Right(InvalidStatusException())
            }
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
}
