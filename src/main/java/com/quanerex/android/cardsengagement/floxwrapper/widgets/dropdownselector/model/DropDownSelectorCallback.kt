/*
 * Pairs a label with the Flox event that the dropdown fills in and sends when an item is clicked.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class DropDownSelectorCallback(val label: String, val event: FloxEvent<*>) : Serializable
