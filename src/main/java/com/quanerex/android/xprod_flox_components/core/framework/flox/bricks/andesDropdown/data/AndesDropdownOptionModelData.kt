package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesDropdown.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * One suggestion of the dropdown: its title, its id and the events sent when it is selected.
 */
@Model
data class AndesDropdownOptionModelData(
    val title: String? = null,
    val id: String? = null,
    val onSelected: List<FloxEvent<*>>? = null
) : Serializable
