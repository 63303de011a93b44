/*
 * Thin wrapper that issues the nickname API calls and unwraps each response body, passing a
 * separate ErrorCodes value for each operation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.framework

import com.google.gson.JsonObject
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

/**
 * Without an argument, a client is built through UserNicknameApi.create.
 */
class UserNicknameService(private val userNicknameApi: UserNicknameApi = UserNicknameApi.create()) {

    suspend fun getUserNickname(id: String) =
        userNicknameApi.getUserNickname(id).getBodyOrThrow(ErrorCodes.GET_EDIT_PROFILE)

    suspend fun saveUserNickName(profileId: String, body: JsonObject) =
        userNicknameApi.updateNickname(profileId, body).getBodyOrThrow(ErrorCodes.UPDATE_EDIT_PROFILE)
}
