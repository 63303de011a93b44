/*
 * Carries top and bottom margins as numeric strings. CarouselNfcViewBuilder converts them to
 * pixels through dpToPx.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MarginData(
    @SerializedName("top")val top: String?,
    @SerializedName("bottom")val bottom: String?
) : Serializable
