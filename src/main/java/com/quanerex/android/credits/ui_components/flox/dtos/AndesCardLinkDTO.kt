/*
 * Pairs link text with its FloxEvent; both are required, non-null and can be reassigned after
 * construction.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesCardLinkDTO(
    var text: String,
    var event: FloxEvent<*>,
) : Serializable
