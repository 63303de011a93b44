/*
 * Carries account and prepaid-status flags, amounts and a challenge reason, each read from the
 * JSON key given by its SerializedName. Almost every field is nullable, so a missing key can be
 * told apart from an explicit false.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MeliDataChallenge(
    @SerializedName("flow") val flow: String?,
    @SerializedName("is_challenge") val isChallenge: Boolean = false,
    @SerializedName("challenge_reason") val challengeReason: String?,
    @SerializedName("has_challenged_prepaid") val hasChallengedPrepaid: Boolean?,
    @SerializedName("had_prepaid") val hadPrepaid: Boolean?,
    @SerializedName("has_prepaid") val hasPrepaid: Boolean?,
    @SerializedName("had_money_last_7d") val hadMoneyLast7Days: Boolean?,
    @SerializedName("is_point_seller") val isPointSeller: Boolean?,
    @SerializedName("bought_point_device") val boughtPointDevice: Boolean?,
    @SerializedName("current_balance_amount") val currentBalance: String?,
    @SerializedName("need_funding_amount") val needFundingAmount: Float?,
    @SerializedName("has_money") val hasMoney: Boolean?,
    @SerializedName("pending_ticket") val pendingTicket: Boolean?
)
