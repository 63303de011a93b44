/*
 * Adapts an empty-state payload, read by Gson under the keys in SerializedName, to EmptyViewModel.
 * The icon passes straight through and the title is fixed to null. The description and action are
 * rebuilt as TabProperty values on every read from the raw text and color strings. The action's
 * label, label color and event all come from the optional nested action object, so when that
 * object is absent each of them is passed on as null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.android.gms.internal.mlkit_vision_face.p4
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.activities.EmptyViewModel
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty
import com.quanerex.android.cardsengagement.commons.parseColorOrNull
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Private constructor fields still take part in the generated equals, hashCode and copy, so two
 * instances built from the same payload compare equal.
 */
@Model
data class ActivitiesEmptyData(
    @SerializedName("icon")
    override val icon: String,
    @SerializedName("text")
    private val descriptionText: String,
    @SerializedName("description_color")
    private val descriptionColor: String?,
    @SerializedName("action")
    private val emptyAction: ActivitiesEmptyActionData?,
) : EmptyViewModel, Serializable {

    /**
     * The payload has no title key, so the title is always null and not mapped from JSON.
     */
    override val title: TabProperty? = null

    // Builds a text property for this model; the last argument is the defaults mask.
    override val action: TabProperty?
        get() = p4.c(this, emptyAction?.label, parseColorOrNull(emptyAction?.labelColor), 4)

    /**
     * This is a getter, so a new property is built on each read; a missing description_color sends
     * null to parseColorOrNull.
     */
    override val description: TabProperty
        get() = p4.c(this, descriptionText, parseColorOrNull(descriptionColor), 4)

    /**
     * Null both when the payload has no action object and when that object has no event.
     */
    fun getEvent(): FloxEvent<*>? = emptyAction?.event
}
