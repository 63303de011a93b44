package com.quanerex.android.andesui.compose.components.utils

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Parent data modifier useful for identifying an Andes component by its name.
 *
 * @property name String with the AndesComponent name.
 */
class AndesComponentName(val name: String) : ParentDataModifier {
    /**
     * Returns itself as the parent data and discards any value set by earlier modifiers, so the
     * parent layout reads this name.
     */
    override fun Density.modifyParentData(parentData: Any?): Any = this@AndesComponentName

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        // Equality depends only on name, which keeps it consistent with hashCode.
        return name == (other as? AndesComponentName)?.name
    }

    override fun hashCode() = name.hashCode()

    override fun toString(): String =
        "AndesComponentName(name=$name)"
}
