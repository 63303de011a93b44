/*
 * Holds the same banner content and JSON keys as BannerRightImageData for native rendering, but
 * takes the tap target as action and url strings instead of a FloxEvent. Every field is nullable
 * and defaults to null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageTextAction
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Action and url are separate nullable strings, and nothing in this class requires either of them
 * to be set, so a banner may arrive with neither.
 */
@Model
data class BannerRightImageNativeData(
    @SerializedName("asset")
    val asset: BannerRightImageAsset? = null,
    @SerializedName("overline")
    val overLine: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text_action")
    val textAction: BannerRightImageTextAction? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,
    @SerializedName("container_margins")
    val containerMargins: Margins? = null,
    @SerializedName("progress_value")
    val progressValue: Int? = null,
) : Serializable
