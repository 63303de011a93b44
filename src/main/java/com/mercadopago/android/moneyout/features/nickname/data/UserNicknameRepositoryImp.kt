/*
 * Loads a user's nickname data through the service, saves the response texts in the commons
 * repository, maps the model to the domain type and stores its validations in the shared
 * NicknameCache field. Any exception on that path comes back as Result2.Failure rather than being
 * thrown.
 */
package com.mercadopago.android.moneyout.features.nickname.data

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository
import com.mercadopago.android.moneyout.features.nickname.data.datasource.service.UserNicknameService
import com.mercadopago.android.moneyout.features.nickname.data.dto.UserNickNameResponse
import com.mercadopago.android.moneyout.features.nickname.domain.mapper.UserNicknameMapper
import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname
import com.mercadopago.android.moneyout.features.nickname.domain.repository.NicknameRepository

/**
 * Implementation of the [NicknameRepository]
 *
 * @constructor Create [UserNicknameRepositoryImp]
 * */

class UserNicknameRepositoryImp(
    private val userNicknameService: UserNicknameService,
    private val crowdingRepository: CommonsRepository,
    private val nicknameValidations: NicknameCache
) : NicknameRepository {
    override suspend fun getUserNickname(userId: String): Result2 {
        return try {
            val response = userNicknameService.getUserNickname(userId = userId)
            val useNicknameLoading = response.useNicknameButtonLoading()
            val actionResponse = response.saveActionResponseTime
            // This runs before mapping, so the texts are saved even when the response has no
            // model.
            crowdingRepository.saveCrowdingTexts(response.texts)
            val userNickname: UserNickNameResponse? = response.model
            // A null model gives Success2(null), not a failure.
            val result = userNickname?.let {
                UserNicknameMapper.toUserNickname(
                    it,
                    useNicknameLoading,
                    actionResponse
                )
            }
            NicknameCache.cachedNickname = null
            // After these two writes the cache holds this response's validations. If the result,
            // nickname or validations are missing, it holds null, so values from an earlier load
            // never survive a new one.
            NicknameCache.cachedNickname = result?.nickname?.validations
            return Result2.Success2(result)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
