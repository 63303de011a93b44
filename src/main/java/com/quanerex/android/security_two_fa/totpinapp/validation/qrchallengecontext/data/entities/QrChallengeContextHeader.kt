/*
 * Carries the referrer string that QrChallengeContextRequest bundles as its header part.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities

data class QrChallengeContextHeader(
    val referrer: String
)
