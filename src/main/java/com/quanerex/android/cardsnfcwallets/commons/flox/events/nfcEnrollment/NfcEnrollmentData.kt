package com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcEnrollment

import java.io.Serializable

/**
 * Data model class for triggering an NFC enrollment flow.
 */
class NfcEnrollmentData : Serializable {
    /**
     * Carries no fields, so the TYPE constant alone identifies the event.
     */
    companion object {
        /**
         * The event type to trigger an NFC enrollment process.
         */
        const val TYPE = "nfc_enrollment"
    }
}
