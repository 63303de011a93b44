/*
 * Holds a chevron's optional color, position and event, whose star projection accepts any
 * FloxEvent payload type; all three may be null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ChevronDataModel(
    val color: String?,
    val position: String? = null,
    val event: FloxEvent<*>? = null,
) : Serializable
