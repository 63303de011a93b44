/*
 * Value holder for an avatar's optional image url and monogram text, equal when both fields match
 * and hashed from both, with nulls counted as 0.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

class AvatarModel(
    val url: String?,
    val monogram: String?
) {
    override fun toString(): String {
        return "AvatarModel(url=$url, monogram=$monogram)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarModel) return false

        if (url != other.url) return false
        if (monogram != other.monogram) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (monogram?.hashCode() ?: 0)
        return result
    }
}
