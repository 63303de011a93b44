/*
 * A sealed set of three update-check outcomes, so a `when` expression over it must handle each
 * case.
 */
package com.quanerex.android.inappupdates.core.availability

sealed class InAppUpdateAvailability {
    data class Available(val isForce: Boolean, val flow: Flow) : InAppUpdateAvailability()
    data object NotAvailable : InAppUpdateAvailability()
    /**
     * Used when availability can't be decided, kept apart from a definite NotAvailable.
     */
    data class Unknown(val reason: Reason) : InAppUpdateAvailability()

    enum class Flow {
        GOOGLE_IMMEDIATE,
        GOOGLE_FLEXIBLE,
        BUMP,
        BANNER_ONLY,
    }

    enum class Reason {
        POLICY_NOT_INITIALIZED,
        GOOGLE_PLAY_UNAVAILABLE,
        UNSUPPORTED_UPDATE_TYPE,
    }
}
