package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Dropdown Option Model
 * @property title the title of the option.
 * @property id the id of the option.
 * @property onSelected events for when the option is selected
 */
data class AndesDropdownOptionModel(val title: String? = null, val id: String? = null, val onSelected: List<FloxEvent<*>>? = null) : Serializable
