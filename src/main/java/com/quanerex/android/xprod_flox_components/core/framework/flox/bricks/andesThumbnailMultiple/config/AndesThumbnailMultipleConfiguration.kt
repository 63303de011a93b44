/*
 * Holds the type, shape, overflow count and item list of a multiple-thumbnail setup with value
 * equality. equals checks the four fields in turn and hashCode folds the same four, so equal
 * configurations hash alike.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.config

import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnailmultiple.d
import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType

class AndesThumbnailMultipleConfiguration(
    val type: AndesThumbnailMultipleType,
    val shape: AndesThumbnailShape,
    val overflow: Int,
    val items: List<d>
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AndesThumbnailMultipleConfiguration -> false
        type != other.type -> false
        shape != other.shape -> false
        overflow != other.overflow -> false
        items != other.items -> false
        else -> true
    }

    /**
     * With hashes 1, 2, 4 for type, shape, items and overflow 3: ((31+2)*31+3)*31+4 = 31810;
     * larger values wrap around silently in Int.
     */
    override fun hashCode() =
        ((31 * type.hashCode() + shape.hashCode()) * 31 + overflow) * 31 + items.hashCode()

    override fun toString() =
        "AndesThumbnailMultipleConfiguration(type=$type, shape=$shape, overflow=$overflow, items=$items)"
}
