/*
 * Pairs a button label with a FloxEvent of any payload type, through the star projection.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class NumberSelectorButton(
    val label: String,
    val event: FloxEvent<*>
) : Serializable
