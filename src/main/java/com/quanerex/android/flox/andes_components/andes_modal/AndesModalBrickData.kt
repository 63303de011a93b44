/*
 * Holds the data for one modal brick: a required type string, a list of content entries that
 * defaults to empty, and optional title, dismiss, image, button and open or close event settings
 * that stay null when absent.
 */
package com.quanerex.android.flox.andes_components.andes_modal

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesModalBrickData(
    val type: String,
    val content: List<Content> = emptyList(),
    val contentImageVariation: String? = null,
    val dismissible: Boolean? = null,
    val title: String? = null,
    val fixedTitle: Boolean? = null,
    val fixedActionsButtons: Boolean? = null,
    val actionsButtons: List<AndesModalButton>? = null,
    val actionsButtonsSize: String? = null,
    val actionsButtonsDistribution: String? = null,
    val onClose: FloxEvent<*>? = null,
    val onOpen: FloxEvent<*>? = null
) : Serializable {

    companion object {
        const val TYPE = "andes_modal"
        /**
         * Built from TYPE, so it reads flox:andes_modal.
         */
        const val FLOX_TYPE = "flox:$TYPE"
    }
}
