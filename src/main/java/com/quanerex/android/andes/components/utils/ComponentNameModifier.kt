/*
 * Marks a composable's layout node with a name by supplying it as parent data, which the parent
 * layout can read from its measurables.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Modifier that identifies a composable by its [name].
 */
internal data class ComponentNameModifier(
    val name: String,
    val enabled: Boolean = true
) : ParentDataModifier {
    /**
     * Ignores the incoming parentData and returns this modifier itself as the node's parent data.
     */
    override fun Density.modifyParentData(parentData: Any?): Any = this@ComponentNameModifier

    override fun toString(): String = "AndesComponentName(name=$name enabled=$enabled)"
}
