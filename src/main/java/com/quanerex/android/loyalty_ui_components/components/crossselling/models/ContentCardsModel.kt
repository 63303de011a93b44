/*
 * Holds Gson-mapped display settings for a set of partner cards: their size, shadow, grid and
 * animation flags, an alignment string, the card list and optional paddings.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.custom.model.EdgeInsets

/**
 * cardList, the flags and the sizes are non-null, while alignment and paddings may be null; only
 * paddings has a default, so it can be left out in Kotlin calls.
 */
@Model
data class ContentCardsModel(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("shadow")
    val isShadow : Boolean,
    @SerializedName("is_grid")
    val isGrid : Boolean,
    @SerializedName("tap_animation")
    val isTapAnimation : Boolean,
    @SerializedName("pager_animation")
    val isPagerAnimation : Boolean,
    @SerializedName("alignment")
    val alignment : String?,
    @SerializedName("cards")
    val cardList : List<PartnerCard>,
    @SerializedName("paddings")
    val paddings: EdgeInsets? = null
)
