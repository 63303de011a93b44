/*
 * Holds one page of modal content parsed from JSON: a title, a subtitle, an asset reference and
 * optional events.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class AndesContentModel(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("asset") val asset: String,
    @SerializedName("onPageSelectedEvents") val onShowEvents: List<FloxEvent<*>>? = null
) : Serializable
