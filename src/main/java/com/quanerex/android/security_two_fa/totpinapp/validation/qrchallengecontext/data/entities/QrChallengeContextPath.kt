/*
 * Carries the challengeId used as the path part of a QR challenge context request, and can be
 * written into a Bundle or Intent because it is Parcelable.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
@StabilityInferred(parameters = 1)
data class QrChallengeContextPath(
    val challengeId: String
) : Parcelable
