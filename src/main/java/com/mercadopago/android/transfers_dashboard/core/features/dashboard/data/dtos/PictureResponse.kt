/*
 * Gson-mapped picture payload; all fields are nullable, so a missing JSON key becomes null instead
 * of failing.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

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
