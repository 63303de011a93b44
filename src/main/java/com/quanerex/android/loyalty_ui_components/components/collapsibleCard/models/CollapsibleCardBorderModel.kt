/*
 * Carries optional width, color and radius border values for a collapsible card, mapped to
 * same-named serialized keys through Gson's SerializedName and marked deprecated in favor of
 * BorderModel.
 */
package com.quanerex.android.loyalty_ui_components.components.collapsibleCard.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated(
    message = "Use BorderModel instead",
    replaceWith = ReplaceWith(
        expression = "BorderModel",
        imports = ["com.quanerex.android.loyalty_ui_components.components.models.BorderModel"]
    )
)
/**
 * Every property is nullable and defaults to null, so a border can carry any subset of its three
 * values.
 */
data class CollapsibleCardBorderModel(
    @SerializedName("width") val width: Int? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("radius") val radius: Int? = null
)
