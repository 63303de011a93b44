/*
 * Holds an action read from a Gson-mapped payload. Every field is nullable and defaults to null,
 * so absent keys stay null. It can nest a RemoteTrack and a RemotePopup.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RemoteAction(
    val type: String? = null,
    val icon: String? = null,
    val track: RemoteTrack? = null,
    val value: String? = null,
    val popup: RemotePopup? = null,
    val title: String? = null,
    val hierarchy: String? = null,
    @SerializedName("position") val position: String? = null
)
