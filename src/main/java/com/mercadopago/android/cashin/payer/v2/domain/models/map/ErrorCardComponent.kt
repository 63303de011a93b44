/*
 * Holds a title and an image id for the error card nested in CardMapComponent. Both may be null.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.map

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class ErrorCardComponent(
    val title: String?,
    val imageId: String?
) : Parcelable
