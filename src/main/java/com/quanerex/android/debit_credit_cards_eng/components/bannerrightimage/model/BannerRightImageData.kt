/*
 * Carries the content of a right-image banner as deserialized by Gson, where every field is
 * nullable with a null default, so a payload may leave out any key. Unlike
 * BannerRightImageNativeData, which has plain action and url strings, this model describes its tap
 * with a FloxEvent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageTextAction
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * FloxEvent<*> is star-projected, so this model does not fix the event's payload type;
 * progressValue is a plain Int with no range checked here.
 */
@Model
data class BannerRightImageData(
    @SerializedName("asset")
    val asset: BannerRightImageAsset? = null,
    @SerializedName("overline")
    val overLine: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text_action")
    val textAction: BannerRightImageTextAction? = null,
    @SerializedName("event")
    val event: FloxEvent<*>? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,
    @SerializedName("container_margins")
    val containerMargins: Margins? = null,
    @SerializedName("progress_value")
    val progressValue: Int? = null,
) : Serializable
