/*
 * Holds the reply to a resume call: a next URL plus optional extra data, mapped from JSON by Gson
 * and passable between Android components as a Parcelable.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class SROResumeAttemptResponse(
    @SerializedName("next_url")
    val nextUrl: String,
    @SerializedName("extra_data")
    val extraData: SROExtraData? = null
) : Parcelable
