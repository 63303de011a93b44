/*
 * Wraps the list of onboardAccess keys in a serializable data class.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import java.io.Serializable

data class PersistenceKeys(
    val onboardAccess: List<String>
): Serializable {
    override fun toString(): String {
        return "PersistenceKeys(" +
               "onboardAccess=" + onboardAccess +
               ")"
    }

    companion object {
        /**
         * Pins the serialization version; writing fails if the held list's runtime class is not
         * serializable.
         */
        private const val serialVersionUID = 87443303790350309L
    }
}
