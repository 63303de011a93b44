/*
 * Holds a transaction code, read from the transaction_code JSON key, together with the enrollment
 * id it is tied to.
 */
package com.quanerex.android.security_two_fa.totpinapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
internal class TransactionCode(
    @SerializedName("transaction_code") val code: String,
    @Expose(serialize = false, deserialize = false) var enrollmentId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionCode) return false

        if (code != other.code) return false
        // enrollmentId takes part in both equality and hashCode, so two instances with the same
        // code text but different enrollments are distinct.
        if (enrollmentId != other.enrollmentId) return false

        return true
    }

    override fun toString(): String {
        return "TransactionCode(code=$code, enrollmentId=$enrollmentId)"
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + enrollmentId.hashCode()
        return result
    }
}
