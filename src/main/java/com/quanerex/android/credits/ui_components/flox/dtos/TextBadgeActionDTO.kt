/*
 * Holds serializable settings for a text-and-badge action element and implements e, whose update
 * overwrites this object's fields in place from another instance.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

@Model
data class TextBadgeActionDTO(
    var text: TextDTO? = null,
    var badge: AndesBadgeDTO? = null,
    var asset: AssetDTO? = null,
    var event: FloxEvent<*>? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = false
) : Serializable , e<TextBadgeActionDTO> {

    override fun update(obj: TextBadgeActionDTO?) {
        // A null argument leaves this object unchanged, while null fields inside a non-null
        // argument replace and clear the current values.
        obj?.let {
            this.text = it.text
            this.badge = it.badge
            this.asset = it.asset
            this.event = it.event
            this.backgroundColor = it.backgroundColor
            this.withPadding = it.withPadding
        }
    }
}
