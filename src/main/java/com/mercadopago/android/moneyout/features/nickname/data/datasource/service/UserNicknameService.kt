/*
 * Wraps UserNicknameApi so that callers receive the unwrapped ApiResponse body instead of a
 * Retrofit Response. By default it builds its own API client through UserNicknameApi.create.
 */
package com.mercadopago.android.moneyout.features.nickname.data.datasource.service

import com.google.gson.JsonObject
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.nickname.data.dto.NicknameResponse
import com.mercadopago.android.moneyout.features.nickname.data.dto.UserNickNameResponse

/**
 * @constructor Create [UserNicknameService]
 * */
class UserNicknameService(
    private val userNicknameApi: UserNicknameApi = UserNicknameApi.create()
) {

    /**
     * Get user nickname
     *
     * @return [ApiResponse<UserNickNameResponse>]
     */
    suspend fun getUserNickname(userId: String): ApiResponse<UserNickNameResponse> {
        // getBodyOrThrow gets GET_EDIT_PROFILE here and UPDATE_EDIT_PROFILE in the save call, so
        // each request passes its own error code.
        val userNickname = userNicknameApi.fetchUserNickname(userId).getBodyOrThrow(
            ErrorCodes.GET_EDIT_PROFILE
        )
        return userNickname
    }

    /**
     * Save user nickname
     *
     * @return [ApiResponse<NicknameResponse>]
     */
    suspend fun saveUserNickName(userId: String, body: JsonObject): ApiResponse<NicknameResponse> {
        // body is sent as is, so the caller must build the JSON fields that the PATCH endpoint
        // expects.
        val saveUserCall = userNicknameApi.updateUserNickname(
            userId, body
        ).getBodyOrThrow(ErrorCodes.UPDATE_EDIT_PROFILE)
        return saveUserCall
    }
}
