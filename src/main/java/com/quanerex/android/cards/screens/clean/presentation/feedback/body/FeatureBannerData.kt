/*
 * Describes one feature banner card with text, an image, a nullable list of buttons and an
 * optional card type, styled text and margins; Gson reads withIcon from with_icon.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FeatureBannerData(
    val title: String?,
    val description: String?,
    val image: String?,
    @SerializedName("with_icon") val withIcon: Boolean = false,
    val buttons: List<FeatureBannerButton>?,
    val type: TypeCard? = null,
    val data: CardsTextData? = null,
    val margins: Margins? = null
)
