/*
 * Holds the JSON body for starting an attempt: an optional contextual string and a resume flag
 * that is false unless a caller passes true.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class SROStartAttemptBody(
    @SerializedName("contextual")
    val contextual: String?,
    @SerializedName("is_resume_enabled")
    val isResumeEnabled: Boolean = false
) : Parcelable
