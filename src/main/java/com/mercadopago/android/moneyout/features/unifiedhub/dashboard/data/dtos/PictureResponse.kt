/*
 * Holds a picture that Gson reads from JSON as a value, a type and name initials, each null when
 * its key is missing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PictureResponse(
    @SerializedName("value")
    val value: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name_initials")
    val nameInitials: String?
)
