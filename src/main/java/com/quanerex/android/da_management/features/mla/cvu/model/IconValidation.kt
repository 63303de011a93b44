/*
 * Has the same three icon fields and JSON keys as IconDto but does not implement Parcelable, so it
 * cannot be written to a parcel.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconValidation(
    @SerializedName("success_icon") val successIcon: String?,
    @SerializedName("error_icon") val errorIcon: String?,
    @SerializedName("neutral_icon") val neutralIcon: String?
)
