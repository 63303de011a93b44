/*
 * Holds the optional title, subtitle and asset used as a modal's content, with hand-written equals
 * and hashCode that compare and hash all three fields, treating two nulls as equal.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.model.AssetModel

@Model
data class Content(
    val title: String?,
    val subtitle: String?,
    val assetModel: AssetModel?
) {
    override fun toString(): String =
        "Content(title=$title, subtitle=$subtitle, assetModel=$assetModel)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Content) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (assetModel != other.assetModel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from the title's hash (0 if null) and folds in each later field as hash * 31 +
        // fieldHash, so all-null fields give 0.
        var hash = title?.hashCode() ?: 0
        hash = (hash * 31) + (subtitle?.hashCode() ?: 0)
        hash = (hash * 31) + (assetModel?.hashCode() ?: 0)
        return hash
    }
}
