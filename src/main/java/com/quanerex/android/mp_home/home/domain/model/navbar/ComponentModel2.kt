/*
 * Wraps an optional NavBar2 content and hands equality and hashing to it, so two components match
 * when their content is equal or both are null.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

import com.quanerex.android.mp.network.data.navbar.NavBar2

class ComponentModel2(val content: NavBar2?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentModel2) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ComponentModel(content=$content)"
    }
}
