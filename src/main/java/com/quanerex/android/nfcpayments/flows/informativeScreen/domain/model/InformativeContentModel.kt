/*
 * Holds an informative screen's body: title, main image, instruction steps, a required continue
 * button and an optional second one.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * secondaryButton is read from the home_button key.
 */
@Model
data class InformativeContentModel(
    val title: String?,
    @SerializedName("main_image")
    var mainImage: String?,
    val instructionsSteps: List<InformativeStepsModel>,
    @SerializedName("continue_button")
    val continueButton: InformativeButtonModel,
    @SerializedName("home_button")
    val secondaryButton: InformativeButtonModel?
)
