/*
 * Describes a pill icon by orientation, resource and accessibility text, all optional, and merges
 * partial updates so only non-null incoming values overwrite current ones.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgePillIconData(
    var orientation: String? = null,
    var resource: String? = null,
    var accessibilityText: String? = null
): Serializable, Updatable<AndesBadgePillIconData> {

    // Takes over every non-null field of the given data.
    override fun update(entity: AndesBadgePillIconData?) {
        // For example, an update carrying only a resource keeps the current orientation and
        // accessibility text.
        entity?.let { data ->
            data.orientation?.let { orientation = it }
            data.resource?.let { resource = it }
            data.accessibilityText?.let { accessibilityText = it }
        }
    }
}
