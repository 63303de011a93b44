/*
 * Pairs the model that draws the amount-animated radio row with the Flox event to perform when the
 * row is acted on.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_amount_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RadioAmountAnimRowDTO(
    val model: RadioAmountAnimRowModel,
    val event: FloxEvent<*>,
) : Serializable
