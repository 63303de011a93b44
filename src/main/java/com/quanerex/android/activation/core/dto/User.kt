/*
 * Email and thumbnail pair compared and hashed by both fields; both are non-null, so equals and
 * hashCode use them without null checks.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class User(
    @SerializedName("email") val email: String,
    @SerializedName("thumbnail") val thumbnail: String
) {

    override fun toString(): String {
        return "User(email=$email, thumbnail=$thumbnail)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (email != other.email) return false
        if (thumbnail != other.thumbnail) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 * email.hashCode() + thumbnail.hashCode(), which covers the same two
        // fields that equals checks.
        var result = email.hashCode()
        result = 31 * result + thumbnail.hashCode()
        return result
    }
}
