package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcFeatureFlags
import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.flox.engine.Flox

/**
 * Use case for determine if the Enrollment process should happen or not
 */
internal class NfcEnrollmentManager(
    private val flox: Flox,
    // Defaults take the first registered instance of the matching type
    private val statusWatcher: NfcStatusReporter? = CardsNfcWalletsConfiguration.instances.entries
        .firstNotNullOfOrNull { it.value as? NfcStatusReporter },
    private val enrollmentProvider: NfcFeatureFlags? = CardsNfcWalletsConfiguration.instances.entries
        .firstNotNullOfOrNull { it.value as? NfcFeatureFlags }
) {

    /**
     * Determine if a new attempt to do the enrollment process should happen or not
     */
    internal suspend fun shouldFireEnrollment(): Boolean {
        // With no NfcFeatureFlags instance registered, enrollment is never fired and this returns
        // false.
        return (enrollmentProvider ?: return false).shouldFireEnrollment()
    }

    /**
     * Saves the status of the last enrollment attempt
     */
    internal fun saveEnrollmentStatus(status: String) {
        // Each call overwrites the last stored status under the same key. Only the latest attempt
        // is kept.
        flox.storage.write("cards_nfc_last_status_enrollment", status)
    }

    internal companion object {

    }
}
