/*
 * Value holder for an optional Long duration and String message; two instances are equal exactly
 * when both fields are equal.
 */
package com.quanerex.android.mp_home.home.domain.model

class SnackBarConfigDomain(
    val duration: Long?,
    val message: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackBarConfigDomain) return false

        if (duration != other.duration) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        // Example: duration 0 and message null gives 31 * 0 + 0 = 0, the same hash as when both
        // fields are null.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnackBarConfigDomain(duration=$duration, message=$message)"
    }
}
