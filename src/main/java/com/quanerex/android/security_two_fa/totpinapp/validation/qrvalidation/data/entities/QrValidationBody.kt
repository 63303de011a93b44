/*
 * Wraps a ConformityContext as the body of a QR validation request, and is Parcelable so it can
 * travel in Android bundles.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class QrValidationBody(
    val body: ConformityContext,
) : Parcelable
