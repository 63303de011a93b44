/*
 * Holds an error's code, reason, description and message as private, immutable strings, with value
 * equality, hashing and a readable text form built from all four.
 */
package com.quanerex.android.px.pmselector.internal.tracking.model

/**
 * Information entity describing an error
 *
 * @property code String
 * @property reason String
 * @property description String
 * @property message String
 */
internal class ErrorInfo2(
    private val code: String,
    private val reason: String,
    private val description: String,
    private val message: String
) {

    /**
     * Folds the four fields in the same order that equals compares them, so equal instances always
     * give equal hashes; Int overflow in the multiply-and-add steps just wraps.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorInfo(" +
            "code=$code, " +
            "reason=$reason, " +
            "description=$description, " +
            "message=$message" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ErrorInfo2) {
            return false
        }

        return code == other.code &&
            reason == other.reason &&
            description == other.description &&
            message == other.message
    }
}
