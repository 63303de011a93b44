/*
 * Holds the serializable settings of a radio row container: the spacing to put between its child
 * rows and an optional list of modifier strings.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.radio_row_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import java.io.Serializable

@Model
data class RadioRowContainerModel(
    val childSpacing: SeparatorSize,
    override val modifiers: List<String>?
) : ComponentModel2, Serializable
