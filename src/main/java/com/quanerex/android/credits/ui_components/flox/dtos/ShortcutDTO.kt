/*
 * Describes a shortcut by its title, thumbnail and optional badge, disabled flag and event, and
 * lets an existing instance be refreshed in place through Updatable.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ShortcutDTO(
    var title: TextDTO,
    var thumbnail: AndesThumbnailModel,
    var badge: AndesBadgeDTO? = null,
    var disabled: Boolean? = null,
    var event: FloxEvent<*>? = null
) : Serializable, Updatable<ShortcutDTO?> {
    /**
     * Copies all five fields from dto, nulls included, so a missing badge or event clears the
     * current one; a null dto changes nothing.
     */
    override fun update(dto: ShortcutDTO?) {
        // Inside apply, bare names resolve to dto's properties, so this@ShortcutDTO is required to
        // write to the instance being updated.
        dto?.apply {
            this@ShortcutDTO.title = title
            this@ShortcutDTO.thumbnail = thumbnail
            this@ShortcutDTO.badge = badge
            this@ShortcutDTO.disabled = disabled
            this@ShortcutDTO.event = event
        }
    }
}
