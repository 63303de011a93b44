/*
 * Holds the id of the QR challenge being validated, and is Parcelable through kotlinx.parcelize.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class QrValidationPath(
    val challengeId: String,
) : Parcelable
