/*
 * Action model pairing a type with a value, with hand-written equality and hashing over both
 * fields.
 */
package com.quanerex.android.pendingscontainer.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pendings.pendingsview.model.TypedValue2

@Model
data class ActionResponse(
    private val type: String?,
    private val value: String?
) : TypedValue2 {
    override fun getType(): String? {
        return type
    }

    override fun getValue(): String? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps instances of other classes from ever counting as equal.
        if (javaClass != other?.javaClass) return false
        // This check lets the fields of other be read directly below.
        if (other !is ActionResponse) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    // The type's hash plus 31 times the value's hash
    override fun hashCode(): Int {
        // Example: type null and value "a" give 0 + 97 × 31 = 3007; large hashes wrap silently in
        // Int arithmetic.
        val result = type?.hashCode() ?: 0
        return result + (value?.hashCode()?.times(31) ?: 0)
    }
}
