/*
 * Pairs an enrollment id with its secret, read from the enrollment_id and secret JSON keys, and
 * compares two instances by both values.
 */
package com.quanerex.android.security_two_fa.totpinapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
internal class Enrollment(
    @SerializedName("enrollment_id") val enrollmentId: String,
    @SerializedName("secret") val secret: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Enrollment) return false

        if (enrollmentId != other.enrollmentId) return false
        if (secret != other.secret) return false

        return true
    }

    /**
     * The secret is printed as is, next to the id.
     */
    override fun toString(): String {
        return "Enrollment(enrollmentId=$enrollmentId, secret=$secret)"
    }

    /**
     * Yields 31 times the id's hash plus the secret's hash; for example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        var result = enrollmentId.hashCode()
        result = 31 * result + secret.hashCode()
        return result
    }
}
