/*
 * Serializable body reporting whether a call is in progress and which detection source saw it,
 * with Gson keys fixed by @SerializedName.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants
import java.io.Serializable

data class CallStatusRequest(
    @SerializedName("is_call_in_progress") val isCallInProgress: Boolean,
    @SerializedName("source") val source: Constants.DetectionSource,
) : Serializable
