/*
 * Holds nine optional gradient stop strings, from start to end, read by Gson from hyphenated JSON
 * keys such as start-early.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every stop defaults to null, so a key absent from the JSON leaves that stop unset.
 */
@Model
class AndesAIGradientConfig(
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("start-early")
    val startEarly: String? = null,
    @SerializedName("early")
    val early: String? = null,
    @SerializedName("early-middle")
    val earlyMiddle: String? = null,
    @SerializedName("middle")
    val middle: String? = null,
    @SerializedName("middle-late")
    val middleLate: String? = null,
    @SerializedName("late")
    val late: String? = null,
    @SerializedName("late-end")
    val lateEnd: String? = null,
    @SerializedName("end")
    val end: String? = null
)
