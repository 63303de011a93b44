/*
 * Serializable body pairing a profile id with an event name under Gson's snake_case keys.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventRequest(
    @SerializedName("profile_id") val profileId: String,
    @SerializedName("event") val event: String,
) : Serializable
