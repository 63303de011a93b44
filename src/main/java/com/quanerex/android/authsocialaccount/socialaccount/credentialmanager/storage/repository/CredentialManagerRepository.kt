/*
 * Stores the credential manager's last-shown timestamp through the local data source and absorbs
 * any failure. A thrown exception is wrapped in CredentialManagerSaveException and its message is
 * reported to app monitoring rather than passed to the caller.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.repository

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.data.CredentialManagerLocalDataSource
import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.exception.CredentialManagerSaveException
import com.quanerex.android.authsocialaccount.socialaccount.domain.errorTracker.interfaces.ErrorTrackerService
import com.quanerex.android.authsocialaccount.socialaccount.infrastructure.tracking.TrackingErrorTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.provider.StorageProvider

internal class CredentialManagerRepository(
    val localDataSource: CredentialManagerLocalDataSource = CredentialManagerLocalDataSource(StorageProvider),
    val errorTrackerService: ErrorTrackerService = TrackingErrorTracker()
) {
    /**
     * The call returns normally whether or not the timestamp was stored, so callers cannot detect
     * a failed save.
     */
    suspend fun save(timeStamp: Long) {
        try {
            localDataSource.save(timeStamp)
        } catch (e: Exception) {
            // For example, a cause with message "disk full" yields "Save credential manager data
            // Failure with exception. disk full".
            val exception = CredentialManagerSaveException(e)
            // Report the failure to app monitoring as a trackable exception
            AppMonitoring.errorTracking.addCustomError(TrackableException(exception.message.toString()))
        }
    }
}
