/*
 * Content of the NFC onboarding screen: a title, ordered steps, an optional header, image and main
 * button, redirect settings and tracking data. Gson maps the snake_case keys main_image,
 * main_button and redirect_url onto the camelCase properties.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
data class OnboardingNFCModel(
    val header: NFCHeaderModel?,
    @SerializedName("main_image")
    var mainImage: String? = null,
    val title: String,
    val steps: List<OnboardingNFCStepModel>,
    @SerializedName("main_button")
    val mainButton: ButtonModel?,
    val redirect: Boolean?,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
    val track: TrackModel
)
