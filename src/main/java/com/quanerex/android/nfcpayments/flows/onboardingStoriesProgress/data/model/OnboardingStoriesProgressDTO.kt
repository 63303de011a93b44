/*
 * Describes the onboarding stories response that OnboardingStoriesProgressService returns and
 * OnboardingStoriesProgressRepository passes on. Gson maps its snake_case JSON keys to the Kotlin
 * properties through SerializedName.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.RightButtonNFCAction

/**
 * Every property is nullable, so callers must handle any key the response leaves out. The
 * redirection property is read from redirect_last_screen, so renaming the property does not change
 * the key it binds to.
 */
@Model
internal data class OnboardingStoriesProgressDTO(
    @SerializedName("close_button") val closeButton: RightButtonNFCAction? = null,
    val views: List<OnboardingStoriesProgress>?,
    @SerializedName("primary_button") val primaryButton: ButtonModel?,
    @SerializedName("secondary_button") val secondaryButton: ButtonModel?,
    @SerializedName("redirect_last_screen") val redirection: RedirectModel?,
    @SerializedName("has_touch_action") val hasTouchAction: Boolean?,
    val track: TrackModel?)
