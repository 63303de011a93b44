/*
 * Two outcomes of loading an icon. Both keep the icon name, and Fail also holds the cause.
 * Equality and hashing are written by hand over these fields, like a data class.
 */
package com.quanerex.android.nfcpayments.flows.util

/**
 * Result of loading an on-demand resource.
 */
sealed class ResourceResult(icon: String) {

    /**
     * The base constructor's icon is not stored there, so each subclass declares its own icon
     * property.
     */
    class Success(val icon: String) : ResourceResult(icon) {
        override fun toString() = "Success(icon=$icon)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (icon != other.icon) return false
            return true
        }

        override fun hashCode(): Int {
            return icon.hashCode()
        }
    }

    /**
     * Two Fail values are equal only when both the icon and the cause are equal; Throwable does
     * not override equals, so two separately created exceptions do not match.
     */
    class Fail(val icon: String, val cause: Throwable) : ResourceResult(icon) {
        override fun toString() = "Fail(icon=$icon, cause=$cause)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fail) return false
            if (icon != other.icon) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            // For icon hash h and cause hash c the result is 31 * h + c.
            result = 31 * result + cause.hashCode()
            return result
        }
    }
}
