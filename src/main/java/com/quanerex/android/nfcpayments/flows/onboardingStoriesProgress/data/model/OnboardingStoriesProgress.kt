/*
 * Gson model for one page of the onboarding stories. SerializedName maps the snake_case JSON keys,
 * and because every field is nullable, a missing key becomes null.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnboardingStoriesProgress(
    val image: String?,
    val title: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    val description: String?,
    val duration: Int?,
    @SerializedName("accessibility_button_right")
    val accessibilityButtonRight: String?,
    @SerializedName("accessibility_button_left")
    val accessibilityButtonLeft: String?,
    @SerializedName("badge_page_number")
    val badgePageNumber: String?,
    @SerializedName("lottie")
    val animation: OnboardingStoriesProgressAnimation?,
)
