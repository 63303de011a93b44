/*
 * Wraps one entry of a profile's structure list, with one nullable slot per card kind, each filled
 * from its own JSON key. Nothing here stops several slots from being set at once, or all of them
 * from staying null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * account_card and extra_account_card share the AccountCardResponse type and differ only by their
 * key.
 */
@Keep
@Model
data class StructureResponse(
    @SerializedName("simple_profile")
    val simpleProfileResponse: SimpleProfileResponse?,
    @SerializedName("profile_card")
    val profileCardResponse: ProfileCardResponse?,
    @SerializedName("transfer_card")
    val transferCardResponse: TransferCardResponse?,
    @SerializedName("account_card")
    val accountCardResponse: AccountCardResponse?,
    @SerializedName("banner_card")
    val bannerCardResponse: BannerCardResponse?,
    @SerializedName("history_card")
    val historyCardResponse: HistoryCardResponse?,
    @SerializedName("extra_account_card")
    val extraAccountCardResponse: AccountCardResponse?
)
