/*
 * Query part of the request, where deviceId may be null when no device id is given.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities

data class QrChallengeContextQueryParams(
    val deviceId: String?
)
