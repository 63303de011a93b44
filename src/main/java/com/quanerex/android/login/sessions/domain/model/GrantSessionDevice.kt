/*
 * Holds device identity from snake_case JSON keys: the profile id is declared non-null, while the
 * device id is nullable.
 */
package com.quanerex.android.login.sessions.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GrantSessionDevice(
    @SerializedName("device_profile_id") val deviceProfileId: String,
    @SerializedName("device_id") val deviceId: String?
) : Serializable
