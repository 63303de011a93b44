package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Screen-reader texts of the profile accounts card's actions (edit the nickname, delete the
 * account).
 */
@Keep
@Model
data class ProfileAccountsCardAccessibilityResponse(
    @SerializedName("edit_nickname_text")
    val editNicknameText: String?,
    @SerializedName("delete_account_text")
    val deleteAccountText: String?,
)
