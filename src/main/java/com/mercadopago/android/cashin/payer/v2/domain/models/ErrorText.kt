/*
 * Wraps one optional error message in a value that can be passed inside a Parcel.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Message may be null, so readers must handle its absence.
 */
@Keep
@Model
@Parcelize
data class ErrorText(
    val message: String?
) : Parcelable
