/*
 * Carries optional separator container settings: background color, dismiss event, icon and button
 * position all default to null, so any subset can be supplied.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class SeparatorContainerDTO(
    val backgroundColor: String? = null,
    val dismissEvent: FloxEvent<*>? = null,
    val icon: String? = null,
    val buttonPosition: String? = null
) : Serializable
