/*
 * Serializable link description that pairs optional text, font and icon with a required Flox
 * event. toModel turns it into a LinkModel for a given Flox engine.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.IconModel
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class LinkEventDTO(
    val text: String? = null,
    val fontProperties: FontModel? = null,
    val icon: IconModel? = null,
    val event: FloxEvent<*>,
) : Serializable {

    /**
     * Text, font properties and icon are copied by name. The fourth LinkModel argument is
     * positional and comes from F.a on the flox and event. Kotlin accepts it only while the named
     * arguments before it stay in their declared positions.
     */
    fun toModel(flox: Flox) = LinkModel(
        text = text,
        fontProperties = fontProperties,
        icon = icon,
        F.a(flox, event),
    )
}
