package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data transfer object required to easy the creation of data to the AndesBodyLinks.
 *
 * @property links internal link.
 * @property listener event.
 */
@Model
data class AndesBodyLinksDTO(
    val links: List<AndesBodyLinkDTO>,
    val listener: FloxEvent<*>,
) : Serializable {

    /**
     * Creates an [AndesBodyLinks] component whose listener does not perform the [FloxEvent].
     */
    fun toAndesBodyLinks() = AndesBodyLinks(
        links = links.map { it.toAndesBodyLink() },
        listener = {
            // Without a Flox instance the listener event is not performed.
            listener
        },
    )

    /**
     * Creates an [AndesBodyLinks] component by consuming your own property [Flox] and a [FloxEvent].
     */
    fun toAndesBodyLinks(flox: Flox) = AndesBodyLinks(
        links = links.map { it.toAndesBodyLink() },
        listener = {
            flox.performEvent(listener)
        },
    )
}
