/*
 * Adapts the empty-state JSON to ActivitiesEmptyModel, turning raw text and color strings into
 * TextProperty values each time they are read. The nested ActivitiesEmptyActionData supplies both
 * the action's text and, through event, what the action triggers.
 */
package com.quanerex.android.cardsengagement.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.DimensionUtils
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.uicomponents.activities.ActivitiesEmptyModel
import com.quanerex.android.uicomponents.activities.property.TextProperty
import com.quanerex.android.uicomponents.activities.property.buildTextProperty
import java.io.Serializable

@Model
data class ActivitiesEmptyData(
    @SerializedName("icon") override val icon: String,
    @SerializedName("text") private val descriptionText: String,
    @SerializedName("description_color") private val descriptionColor: String?,
    @SerializedName("action") private val emptyAction: ActivitiesEmptyActionData?
) : ActivitiesEmptyModel, Serializable {
    /**
     * No title key is read, so the empty state never has a title.
     */
    override val title: TextProperty? = null
    override val description: TextProperty
        get() = buildTextProperty(descriptionText, DimensionUtils.parseColor(descriptionColor))
    /**
     * Built even when no action is sent; in that case both the label and the color reach
     * buildTextProperty and parseColor as null.
     */
    override val action: TextProperty
        get() = buildTextProperty(emptyAction?.label, DimensionUtils.parseColor(emptyAction?.labelColor))
    val event: FloxEvent<*>?
        get() = emptyAction?.event
}
