/*
 * Mutable id and url pair whose equals, hashCode and toString all read both fields, so equal
 * fields mean equal instances.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ProfilePicture(
    private var id: String = "",
    var url: String = ""
) {

    override fun toString(): String {
        return "ProfilePicture{ id='$id', url='$url'}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePicture) return false
        if (id != other.id) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Changing url alters this hash, which breaks lookups of instances already held in hash sets
     * or maps.
     */
    override fun hashCode(): Int {
        return 31 * id.hashCode() + url.hashCode()
    }
}
