/*
 * Plain model class, not a data class, that holds chip message text, its accessibility text, an
 * optional link text and target, an exposure time and a type. Its equals, hashCode and toString
 * are written by hand over the same six fields.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ChipMessagesCustom(
    val text: String,
    val accessibilityText: String,
    val textLink: String?,
    val link: String?,
    val exposureTime: Int,
    val type: String
) {
    override fun toString(): String {
        return "ChipMessagesCustom(text=$text, accessibilityText=$accessibilityText, textLink=$textLink, link=$link, exposureTime=$exposureTime, type=$type)"
    }

    /**
     * Two messages are equal only when all six fields match, and the nullable textLink and link
     * also match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipMessagesCustom) return false

        if (text != other.text) return false
        if (accessibilityText != other.accessibilityText) return false
        if (textLink != other.textLink) return false
        if (link != other.link) return false
        if (exposureTime != other.exposureTime) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds each field in with the multiplier 31, and a null textLink or link adds 0, which keeps
     * the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + accessibilityText.hashCode()
        result = 31 * result + (textLink?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + exposureTime
        result = 31 * result + type.hashCode()
        return result
    }
}
