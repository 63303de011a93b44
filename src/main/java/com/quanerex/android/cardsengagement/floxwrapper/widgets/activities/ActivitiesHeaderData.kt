package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.android.gms.internal.mlkit_vision_face.p4
import com.quanerex.android.cardscomponents.components.activities.HeaderViewModel
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * This field has no SerializedName, so by default Gson matches it to the JSON key "text" by name.
 * Renaming the property changes the expected key.
 */
@Model
data class ActivitiesHeaderData(
    private val text: String,
) : HeaderViewModel, Serializable {

    // Builds a text property for this model without a color; the last argument is the defaults mask.
    override val title: TabProperty
        get() = p4.c(this, text, null, 6)
}
