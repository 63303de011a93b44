/*
 * Holds one two-amount radio row's data from the engine: model is what the builder draws, and
 * event is what the delegate performs on click.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_two_amount_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RadioTwoAmountAnimRowDTO(
    val model: RadioTwoAmountAnimRowModel,
    val event: FloxEvent<*>
) : Serializable
