/*
 * Carries a profile id, a motion state and a first-update flag as one Gson request body.
 */
package com.quanerex.android.behavioral_sdk.behavioral.sensors.features

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * state is a plain String, so any text is accepted.
 */
data class MotionStatusRequest(
    @SerializedName("profile_id")
    val profileId: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("first_update")
    val firstUpdate: Boolean
) : Serializable
