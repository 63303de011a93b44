/*
 * Holds a nullable URL and method, with equality, hashing and string form written by hand on a
 * plain class.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ActionClosable(val url : String?, private val method : String?) {

    override fun toString(): String {
        return "ActionClosable(url=$url, method=$method)"
    }


    /**
     * Equal only when both url and method match, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionClosable) {
            return false
        }
        if (url != other.url) return false
        if (method != other.method) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which keeps hashCode consistent with equals.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (method?.hashCode() ?: 0)
        return result
    }
}
