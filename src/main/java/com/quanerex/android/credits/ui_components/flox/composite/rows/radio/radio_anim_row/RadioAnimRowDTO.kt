/*
 * Holds the model the animated radio row renders and the Flox event to perform when that row is
 * acted on.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row.RadioAnimRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RadioAnimRowDTO(
    val model: RadioAnimRowModel,
    val event: FloxEvent<*>,
) : Serializable
