/*
 * Describes one dropdown option with an optional title, thumbnail and event; only title and event
 * can be reassigned after construction.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesDropdownOptionModel(
    var title: String? = null,
    val thumbnail: String? = null,
    var event: FloxEvent<*>? = null
) : Serializable
