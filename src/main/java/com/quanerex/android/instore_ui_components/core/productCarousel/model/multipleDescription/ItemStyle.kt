/*
 * Holds the font weight and icon dimensions for one description item. It exposes the private
 * fields through getters and defines value equality and hashing over all four.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ItemStyle(
        private val fontWeight: String,
        private val iconSize: String? = null,
        @SerializedName(value = "icon_width", alternate = ["width"])
        private val iconWidth: Int? = null,
        @SerializedName(value = "icon_height", alternate = ["height"])
        private val iconHeight: Int? = null
) : ItemStyleInterface {

    fun getFontWeight(): String {
        return fontWeight
    }

    fun getIconHeight(): Int? {
        return iconHeight
    }

    fun getIconSize(): String? {
        return iconSize
    }

    fun getIconWidth(): Int? {
        return iconWidth
    }

    override fun toString(): String {
        return "ItemStyle(fontWeight=$fontWeight, iconSize=$iconSize, iconWidth=$iconWidth, iconHeight=$iconHeight)"
    }

    /**
     * Compares all four fields, and a null icon value equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemStyle) return false

        if (fontWeight != other.fontWeight) return false
        if (iconSize != other.iconSize) return false
        if (iconWidth != other.iconWidth) return false
        if (iconHeight != other.iconHeight) return false

        return true
    }

    /**
     * Null fields add 0. For example, ItemStyle("bold") hashes to "bold".hashCode() times 31
     * cubed.
     */
    override fun hashCode(): Int {
        var result = fontWeight.hashCode()
        result = 31 * result + (iconSize?.hashCode() ?: 0)
        result = 31 * result + (iconWidth?.hashCode() ?: 0)
        result = 31 * result + (iconHeight?.hashCode() ?: 0)
        return result
    }
}
