/*
 * Wraps a single reauthentication id, read from the reauthentication_id JSON key. Equality and
 * hash come straight from that string, so two wrappers of the same id are interchangeable.
 */
package com.quanerex.android.security_two_fa.totpinapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
internal class ReauthenticationId(
    @SerializedName("reauthentication_id") val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReauthenticationId) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ReauthenticationId(value=$value)"
    }
}
