/*
 * Wraps a single Struct so that equality, hashing and the string form all defer to that Struct.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Value(val struct: Struct) : Serializable {
    override fun hashCode(): Int {
        // The Struct's hash is returned unchanged, which keeps it consistent with equals, since
        // equals compares only the Struct.
        return struct.hashCode()
    }

    override fun toString(): String {
        return "Value(struct=$struct)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Value) return false

        if (struct != other.struct) return false

        return true
    }
}
