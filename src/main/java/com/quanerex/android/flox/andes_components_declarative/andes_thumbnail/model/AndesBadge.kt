/*
 * Holds a badge's brick id plus an optional color and click event as a Serializable model.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesBadge(
    val badgeBrickId: String,
    val badgeColor: String? = null,
    val badgeOnClick: FloxEvent<*>? = null
) : Serializable {
    companion object {
        /**
         * Fixes the serialized form's version so saved badges keep reading back.
         */
        private const val serialVersionUID = 1L
    }
}
