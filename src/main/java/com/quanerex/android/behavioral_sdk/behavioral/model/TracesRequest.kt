/*
 * Serializable body that wraps one aggregated Prediction with the profile id it belongs to.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TracesRequest(
    @SerializedName("profile_id") val profileId: String,
    @SerializedName("prediction") val prediction: Prediction,
) : Serializable
