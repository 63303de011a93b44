/*
 * Describes a modal dialog with a title, a description, up to three buttons, an image and a
 * tracking id, and it is compared and hashed by value over all seven fields.
 */
package com.quanerex.android.singleplayer.billpayments.alias.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

@Model
class AliasDialog(
        val title: String?,
        val description: String?,
        val buttonClose: Button? = null,
        val buttonPrimary: Button? = null,
        val buttonSecondary: Button? = null,
        val image: Image? = null,
        val trackId: String? = null) {
    /**
     * All seven fields are listed in declaration order, and absent ones print as null.
     */
    override fun toString(): String {
        return "AliasDialog(title=${title}, " +
                "description=${description}, buttonClose=${buttonClose}, " +
                "buttonPrimary=${buttonPrimary}, buttonSecondary=${buttonSecondary}, image=${image}, " +
                "trackId=${trackId})"
    }

    /**
     * Two dialogs are equal only when all seven fields are equal, and two nulls in the same field
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AliasDialog) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (buttonClose != other.buttonClose) return false
        if (buttonPrimary != other.buttonPrimary) return false
        if (buttonSecondary != other.buttonSecondary) return false
        if (image != other.image) return false
        if (trackId != other.trackId) return false
        return true
    }

    /**
     * Each field's hash is folded in declaration order with multiplier 31 and 0 for null, so equal
     * dialogs hash alike; a dialog with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (buttonClose?.hashCode() ?: 0)
        result = 31 * result + (buttonPrimary?.hashCode() ?: 0)
        result = 31 * result + (buttonSecondary?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (trackId?.hashCode() ?: 0)
        return result
    }
}
