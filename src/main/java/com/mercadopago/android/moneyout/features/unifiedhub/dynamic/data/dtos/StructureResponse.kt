package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The general response which includes all possible card elements of the structure.
 * @param profileAccountsCardResponse [ProfileAccountsCardResponse]
 * @param simpleProfileResponse [SimpleProfileResponse]
 * @param profileCardResponse [ProfileCardResponse]
 * @param transferCardResponse [TransferCardResponse]
 * @param accountCardResponse [AccountCardResponse]
 * @param bannerCardResponse [BannerCardResponse]
 * @param historyCardResponse [HistoryCardResponse]
 * @param extraAccountCardResponse [AccountCardResponse]
 */
@Keep
@Model
data class StructureResponse(
    @SerializedName("profile_accounts_card")
    val profileAccountsCardResponse: ProfileAccountsCardResponse?,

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
