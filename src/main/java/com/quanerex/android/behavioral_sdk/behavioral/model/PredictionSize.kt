package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The range and mean of the touched-area sizes of a batch of touches, as a [Prediction] reports
 * them.
 */
data class PredictionSize(
    @SerializedName("max") val max: Float = 0F,
    @SerializedName("min") val min: Float = 0F,
    @SerializedName("avg") val avg: Float = 0F
) : Serializable
