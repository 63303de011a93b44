/*
 * Holds the reply to a start call, mapping the JSON field "next_url" into nextUrl, and is
 * Parcelable.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class SROStartAttemptResponse(
    @SerializedName("next_url")
    val nextUrl: String
) : Parcelable
