package com.quanerex.android.hub.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Device Profile class that wraps the device profile id.
 */
@Parcelize
data class DeviceProfile(
    @SerializedName("id")
    val id: String
) : Parcelable
