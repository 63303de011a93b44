/*
 * Gson model for a page animation. The file name comes from "file_name", and any absent field
 * becomes null.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnboardingStoriesProgressAnimation(
    @SerializedName("file_name")
    val fileName: String?,
    val loop: Boolean?,
    val speed: Float?,
)
