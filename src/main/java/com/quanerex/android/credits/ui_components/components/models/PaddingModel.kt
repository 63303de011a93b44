/*
 * Holds optional padding for each side and for all sides as ContainerLayoutPaddingSize values, and
 * exposes their format values.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaddingModel(
    val left: ContainerLayoutPaddingSize? = null,
    val right: ContainerLayoutPaddingSize? = null,
    val top: ContainerLayoutPaddingSize? = null,
    val bottom: ContainerLayoutPaddingSize? = null,
    val all: ContainerLayoutPaddingSize? = null,
) : Serializable {

    /**
     * Each getter returns null when its side is unset or has no format, so callers must handle a
     * missing size.
     */
    fun getLeftSize() = left?.format?.value
    fun getRightSize() = right?.format?.value
    fun getTopSize() = top?.format?.value
    fun getBottomSize() = bottom?.format?.value
    fun getAllSize() = all?.format?.value

    enum class Side(val key: String) {
        LEFT("left"),
        RIGHT("right"),
        TOP("top"),
        BOTTOM("bottom"),
        ;

        companion object
    }
}
