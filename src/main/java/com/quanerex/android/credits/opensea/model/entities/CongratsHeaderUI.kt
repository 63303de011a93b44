/*
 * Carries the text, image and status fields for a congrats header; title, image, imageType,
 * statusIcon and status are non-null, the rest optional.
 */
package com.quanerex.android.credits.opensea.model.entities

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CongratsHeaderUI(
    val title: String,
    val description: String?,
    val highlight: String?,
    val feedBackScreenType: String?,
    val type: String?,
    val appearance: String?,
    val image: String,
    val imageType: String,
    val statusIcon: String,
    val status: String,
    val statusDetail: String?,
    val hideCloseButton: Boolean?
)
