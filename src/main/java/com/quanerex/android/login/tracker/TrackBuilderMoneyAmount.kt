package com.quanerex.android.login.tracker

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.melidata.TrackBuilder

/**
 * The money amount a challenge shows (a transactional challenge confirming a payment carries it in
 * its challenge data under "money_amount"); null when no challenge carries one or it is JSON null.
 */
internal fun ChallengeResponseResource.getMoneyAmount(): String? =
    getValueByChallengeDataKey(MONEY_AMOUNT_KEY)
        ?.takeIf { it.isJsonPrimitive }
        ?.asString
        ?.takeIf { it.isNotEmpty() }

/**
 * Adds the challenge's money amount to the track, only when the challenge carries one.
 */
internal fun TrackBuilder.withMoneyAmount(challengeResponseResource: ChallengeResponseResource): TrackBuilder {
    challengeResponseResource.getMoneyAmount()?.let { withData(MONEY_AMOUNT_KEY, it) }
    return this
}

/**
 * Adds whether the challenge shows a money amount, true or false, so the track always has the key.
 */
internal fun TrackBuilder.withMoneyAmountEnabled(challengeResponseResource: ChallengeResponseResource): TrackBuilder =
    withData(MONEY_AMOUNT_ENABLED_KEY, challengeResponseResource.getMoneyAmount() != null)

private const val MONEY_AMOUNT_KEY = "money_amount"
private const val MONEY_AMOUNT_ENABLED_KEY = "money_amount_enabled"
