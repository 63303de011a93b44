/*
 * Holds header data, all optional and null by default, and turns it into a CongratsHeaderModel
 * tied to one Flox engine.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.CongratsHeaderModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CongratsHeaderDTO(
    val title: String? = null,
    val icon: String? = null,
    val subtitle: String? = null,
    val iconEvent: FloxEvent<*>? = null,
    val type: String? = null
) : Serializable {

    fun toModel(flox: Flox): CongratsHeaderModel {
        // The icon action is a lambda, so iconEvent, null included, goes to flox.performEvent only
        // when the action runs, not during conversion.
        return CongratsHeaderModel(title, icon, subtitle, { flox.performEvent(iconEvent) }, type
        )
    }
}
