/*
 * Serializable row model with an optional icon, text and link events, which it can turn into
 * label-to-action pairs bound to a Flox.
 */
package com.quanerex.android.credits.rud.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.LinkEventDTO
import com.quanerex.android.flox.engine.Flox
import java.io.Serializable

@Model
class RudSimpleRowModel(
    val icon: String?,
    val text: String?,
    val linkEvents: List<LinkEventDTO>?
) : Serializable {
    /**
     * Returns null when linkEvents is null. Each lambda calls performEvent only when it is
     * invoked, not while the list is mapped.
     */
    fun getLinkEvents(flox: Flox) =
        linkEvents?.map { dto -> dto.text to { flox.performEvent(dto.event) } }
}
