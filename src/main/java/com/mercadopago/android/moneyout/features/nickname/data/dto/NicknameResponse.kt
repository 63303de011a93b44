/*
 * Gson fills this from a JSON "nickname" field, which may be null.
 */
package com.mercadopago.android.moneyout.features.nickname.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming what Gson reads by reflection.
 */
@Keep
data class NicknameResponse(
    @SerializedName("nickname") val nickname: String?
)
