/*
 * Serializable model for a banner call-to-action button, mapped from JSON by Gson through the
 * `@SerializedName` keys.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Java serialization of this class needs `Track` and the two button enums to be serializable as
 * well, or it fails at runtime.
 */
@Model
internal data class BannerSectionButton(
    @SerializedName("text")
    val text: String,
    @SerializedName("hierarchy")
    val hierarchy: AndesButtonHierarchy,
    @SerializedName("size")
    val size: AndesButtonSize,
    @SerializedName("tracking")
    val tracking: Track,
    @SerializedName("deeplink")
    val deeplink: String
) : Serializable
