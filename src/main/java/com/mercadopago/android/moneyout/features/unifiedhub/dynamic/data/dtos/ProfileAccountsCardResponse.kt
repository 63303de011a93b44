/*
 * Holds the parsed JSON for a profile card that lists accounts. It has plain text for the title
 * and subtitle, plus nested response objects for the picture, badge, nickname, accounts and
 * accessibility. Every field is nullable, so a key missing from the payload becomes null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.PictureResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ProfileAccountsCardResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("picture")
    val picture: PictureResponse?,
    @SerializedName("badge")
    val badge: BadgeResponse?,
    @SerializedName("nickname")
    val nickname: NicknameResponse?,
    @SerializedName("accounts")
    val accounts: AccountsResponse?,
    @SerializedName("accessibility")
    val accessibility: ProfileAccountsCardAccessibilityResponse?
)
