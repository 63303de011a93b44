/*
 * Adapts the footer JSON to ActivitiesFooterModel: its text and color string become a TextProperty
 * title, and event is passed through as it was read.
 */
package com.quanerex.android.cardsengagement.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.DimensionUtils
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.uicomponents.activities.ActivitiesFooterModel
import com.quanerex.android.uicomponents.activities.property.TextProperty
import com.quanerex.android.uicomponents.activities.property.buildTextProperty
import java.io.Serializable

@Model
data class ActivitiesFooterData(
    @SerializedName("text") private val footerText: String,
    @SerializedName("footer_color") private val footerColor: String?,
    @SerializedName("event") val event: FloxEvent<*>?
) : ActivitiesFooterModel, Serializable {
    // Backed by a field so that deserialization can fill it in.
    override val icon: String? = null
    /**
     * Recomputed on every access, so footerColor is parsed again each time the title is read.
     */
    override val title: TextProperty
        get() = buildTextProperty(footerText, DimensionUtils.parseColor(footerColor))
}
