/*
 * Builds and refreshes ClipToPaddingHorizontalModifier nodes for Compose from a single Dp size:
 * create makes a new node, update copies size into an existing node, and equality depends on size
 * alone.
 */
package com.quanerex.android.mp.toolkit.util

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal class ClipToPaddingHorizontalElement(

    private val size: Dp,

) : ModifierNodeElement<ClipToPaddingHorizontalModifier>() {

    override fun create(): ClipToPaddingHorizontalModifier {
        return ClipToPaddingHorizontalModifier(size)
    }

    /**
     * Runs on an existing node in place of create, so the node's size is overwritten rather than
     * the node being rebuilt.
     */
    override fun update(node: ClipToPaddingHorizontalModifier) {
        node.size = size
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "clipToPaddingHorizontal"
        properties["size"] = size
    }

    /**
     * Since only size is compared, two elements with the same size count as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipToPaddingHorizontalElement) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "ClipToPaddingHorizontalElement(size=$size)"
    }
}
