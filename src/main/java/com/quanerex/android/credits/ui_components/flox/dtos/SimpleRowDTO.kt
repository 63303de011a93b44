/*
 * A serializable row model holding text, an optional thumbnail, assets, styling and a click event.
 * getLinkEvents turns its link entries into label and action pairs bound to the Flox instance
 * passed in.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class SimpleRowDTO(
    val thumbnail: AndesThumbnailModel?,
    val text: String,
    val linkEvents: List<LinkEventDTO>?,
    val event: FloxEvent<*>?,
    val withPadding: Boolean?,
    val backgroundColor: String?,
    val fontSize: String? = null,
    val asset: AssetDTO? = null,
    val rightAsset: AssetDTO? = null,
    val separatorTextSize: String? = null
  ) : Serializable {
    // Pairs each link text with an action that performs its event
    fun getLinkEvents(flox: Flox): List<Pair<String, () -> Unit>>? = linkEvents?.map {
        // Each lambda captures its link entry and flox, so the event fires only when the action is
        // invoked. A null linkEvents list yields null, not an empty list.
        it.text to { flox.performEvent(it.event) }
    }
}
