/*
 * Describes one entry in a list of descriptions: its type, text content, color, optional ItemStyle
 * and accessibility description. Gson maps the JSON keys type, content, color, style and
 * accessibility_description onto differently named fields. The class implements
 * MultipleDescriptionItemsInterface and returns non-null strings where the interface allows null.
 * It defines value equality and hashing over all five fields.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MultipleDescriptionItems(
        @SerializedName("type")
        override val itemType: String,
        @SerializedName("content")
        private val itemContent: String,
        @SerializedName("color")
        private val itemColor: String,
        @SerializedName("style")
        private val itemStyle: ItemStyle? = null,
        @SerializedName("accessibility_description")
        override val accessibilityDescription: String? = null
) : MultipleDescriptionItemsInterface {
    override fun getItemStyle(): ItemStyle? {
        return itemStyle
    }

    /**
     * Returns String although the interface declares String?, which Kotlin allows as a narrower
     * override.
     */
    override fun getItemColor(): String {
        return itemColor
    }

    override fun getItemContent(): String {
        return itemContent
    }

    override fun hashCode(): Int {
        // Null style and accessibility description each add 0, and the nested style contributes
        // its own ItemStyle.hashCode.
        var baseHash = itemType.hashCode()
        baseHash = 31 * baseHash + itemContent.hashCode()
        baseHash = 31 * baseHash + itemColor.hashCode()
        baseHash = 31 * baseHash + (itemStyle?.hashCode() ?: 0)
        baseHash = 31 * baseHash + (accessibilityDescription?.hashCode() ?: 0)
        return baseHash
    }

    override fun toString(): String {
        return "MultipleDescriptionItems(" +
                "itemType=$itemType, " +
                "itemContent=$itemContent, " +
                "itemColor=$itemColor, " +
                "itemStyle=$itemStyle, " +
                "accessibilityDescription=$accessibilityDescription)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleDescriptionItems) return false

        if (itemType != other.itemType) return false
        if (itemContent != other.itemContent) return false
        if (itemColor != other.itemColor) return false
        // The comparison goes through ItemStyle.equals, so two separately built styles with equal
        // fields count as equal here.
        if (itemStyle != other.itemStyle) return false
        if (accessibilityDescription != other.accessibilityDescription) return false

        return true
    }
}
