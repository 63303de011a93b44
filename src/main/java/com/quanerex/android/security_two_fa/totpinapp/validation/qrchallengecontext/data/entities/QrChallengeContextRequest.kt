/*
 * Bundles the path, header and query-parameter parts of a QR challenge context request into one
 * immutable value.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Because this is a data class, equals, hashCode and copy cover all three parts.
 */
@StabilityInferred(parameters = 1)
data class QrChallengeContextRequest(
    val qrChallengeContextPath: QrChallengeContextPath,
    val qrChallengeContextHeader: QrChallengeContextHeader,
    val qrChallengeContextQueryParams: QrChallengeContextQueryParams
)
