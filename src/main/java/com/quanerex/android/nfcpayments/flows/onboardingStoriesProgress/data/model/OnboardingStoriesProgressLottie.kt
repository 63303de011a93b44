/*
 * Holds a file name, loop flag and speed that Gson reads from JSON, mapping the key file_name to
 * fileName.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
@Model
data class OnboardingStoriesProgressLottie(
    @SerializedName("file_name")
    val fileName: String?,
    val loop: Boolean?,
    val speed: Float?
)
