/*
 * Gson-mapped body carrying a nullable nickname; @Keep keeps shrinking from removing it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NicknameResponse constructor(@SerializedName("nickname") val nickname: String?)
