/*
 * Holds one flag's id and status, read by Gson from the JSON keys id and status, and parcelable
 * for Android.
 */
package com.quanerex.android.authentication.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class FeatureFlagFeatureEnabledResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: Boolean
) : Parcelable
