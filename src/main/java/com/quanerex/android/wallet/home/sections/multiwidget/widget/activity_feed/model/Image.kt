/*
 * Holds optional image and avatar values: a URL path, an id, initials, a border thickness and
 * color, and avatar background and text colors. Every field defaults to null and can only be read
 * through its getter, so an instance cannot be changed after it is built. equals, hashCode and
 * toString all cover the same seven fields, so two instances built from the same values are
 * interchangeable as map keys or in diffing.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Image(
    private val urlPath: String? = null,
    private val odrId: String? = null,
    private val initials: String? = null,
    private val borderThickness: Int? = null,
    private val borderColor: String? = null,
    private val avatarBackgroundColor: String? = null,
    private val avatarTextColor: String? = null
) {
    fun getAvatarBackgroundColor() = avatarBackgroundColor

    fun getAvatarTextColor() = avatarTextColor

    fun getBorderColor() = borderColor

    fun getBorderThickness() = borderThickness

    fun getInitials() = initials


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false

        // Fields are compared one by one and the first mismatch returns false; a null field
        // matches only another null.
        if (urlPath != other.urlPath) return false
        if (odrId != other.odrId) return false
        if (initials != other.initials) return false
        if (borderThickness != other.borderThickness) return false
        if (borderColor != other.borderColor) return false
        if (avatarBackgroundColor != other.avatarBackgroundColor) return false
        if (avatarTextColor != other.avatarTextColor) return false

        return true
    }

    fun getOdrId() = odrId

    fun getUrlPath() = urlPath

    override fun hashCode(): Int {
        // Each field's hash is folded in with multiplier 31 and null counts as 0, which keeps
        // hashing consistent with equals; an Image with every field null hashes to 0.
        var result = urlPath?.hashCode() ?: 0
        result = 31 * result + (odrId?.hashCode() ?: 0)
        result = 31 * result + (initials?.hashCode() ?: 0)
        result = 31 * result + (borderThickness?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (avatarBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (avatarTextColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Image(urlPath=$urlPath, odrId=$odrId, initials=$initials, borderThickness=$borderThickness, borderColor=$borderColor, avatarBackgroundColor=$avatarBackgroundColor, avatarTextColor=$avatarTextColor)"
    }
}
