/*
 * Adapts a footer payload, read by Gson, to FooterViewModel. The accessibility text, role
 * description and event are kept as read. The icon is fixed to null. The title is rebuilt on every
 * read from the footer text and its optional color string, which goes through parseColorOrNull.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.android.gms.internal.mlkit_vision_face.p4
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.activities.FooterViewModel
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty
import com.quanerex.android.cardsengagement.commons.parseColorOrNull
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ActivitiesFooterData(
    @SerializedName("text")
    private val footerText: String,
    @SerializedName("footer_color")
    private val footerColor: String?,
    @SerializedName("event")
    val event: FloxEvent<*>?,
    @SerializedName("accessibility_text")
    override val accessibilityText: String?,
    @SerializedName("role_description")
    override val roleDescription: String?,
) : FooterViewModel, Serializable {

    /**
     * The payload has no icon key, so the icon is always null rather than mapped from JSON.
     */
    override val icon: String? = null

    // Builds a text property for this model; the last argument is the defaults mask.
    override val title: TabProperty
        get() = p4.c(this, footerText, parseColorOrNull(footerColor), 4)
}
