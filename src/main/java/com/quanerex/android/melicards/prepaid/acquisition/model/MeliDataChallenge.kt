/*
 * Read-only snapshot of account and challenge facts mapped from JSON: a flow name, whether a
 * challenge applies and why, prepaid history, recent money, balance and funding figures, seller
 * and device signals, and a pending ticket flag. Every field except isChallenge is nullable, so an
 * absent key reads as null, distinct from false; the balance arrives as a string while the funding
 * amount is a float.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MeliDataChallenge(
    @SerializedName("flow")
    val flow: String?,

    // Challenge
    @SerializedName("is_challenge")
    val isChallenge: Boolean = false,

    @SerializedName("challenge_reason")
    val challengeReason: String?,

    @SerializedName("has_challenged_prepaid")
    val hasChallengedPrepaid: Boolean?,

    @SerializedName("had_prepaid")
    val hadPrepaid: Boolean?,

    @SerializedName("has_prepaid")
    val hasPrepaid: Boolean?,

    @SerializedName("had_money_last_7d")
    val hadMoneyLast7Days: Boolean?,

    @SerializedName("is_point_seller")
    val isPointSeller: Boolean?,

    @SerializedName("bought_point_device")
    val boughtPointDevice: Boolean?,

    @SerializedName("current_balance_amount")
    val currentBalance: String?,

    @SerializedName("need_funding_amount")
    val needFundingAmount: Float?,

    @SerializedName("has_money")
    val hasMoney: Boolean?,

    @SerializedName("pending_ticket")
    val pendingTicket: Boolean?
)
