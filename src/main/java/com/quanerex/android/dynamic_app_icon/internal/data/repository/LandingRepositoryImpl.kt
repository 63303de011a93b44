/*
 * Stores and reads a DynamicAppIconLanding in local key-value storage, and reports each outcome to
 * the feature's tracker. Each suspend method opens its own transaction and runs on the caller's
 * dispatcher, with no thread switch of its own. When no transaction is available, it sends a
 * friction report to error tracking plus a tracker event, then returns, or returns null for a
 * read, instead of throwing. Successful operations send their own tracker events, and several of
 * those events carry the landing's deeplink URL.
 */
package com.quanerex.android.dynamic_app_icon.internal.data.repository

import com.quanerex.android.dynamic_app_icon.di.DynamicAppIconDependencies
import com.quanerex.android.dynamic_app_icon.internal.domain.model.DynamicAppIconLanding
import com.quanerex.android.dynamic_app_icon.internal.domain.repository.LandingRepository
import com.quanerex.android.dynamic_app_icon.internal.tracking.DynamicAppIconTracker
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.rpm_error_tracking.integration.ErrorTracking
import com.quanerex.android.rpm_error_tracking.integration.model.Repository

/**
 * The tracker default is taken from DynamicAppIconDependencies when the object is constructed, so
 * a caller can supply a different tracker instead.
 */
internal class LandingRepositoryImpl(
    private val tracker: DynamicAppIconTracker =
        DynamicAppIconDependencies.requireTracker()
) : LandingRepository {

    companion object {
        private const val TEAM_DYNAMIC_APP_ICON = "team_dynamic_app_icon"
        private const val KEY_LANDING = "dynamic_app_icon_landing"
        private const val ERROR_CLEAR_UNAVAILABLE = "STORAGE_CLEAR_UNAVAILABLE"
        private const val ERROR_GET_UNAVAILABLE = "STORAGE_GET_UNAVAILABLE"
        private const val ERROR_SAVE_UNAVAILABLE = "STORAGE_SAVE_UNAVAILABLE"
        private const val LOCATION = "landing_repository"
    }

    /**
     * This is the same team name the icon-state repository uses; only the property key keeps the
     * two stored values apart.
     */
    private val teamId = TeamId(TEAM_DYNAMIC_APP_ICON)
    private val propertyId = PropertyId<DynamicAppIconLanding>(KEY_LANDING)

    private fun trackStorageUnavailable(errorId: String) {
        ErrorTracking.trackFriction(
            context = DynamicAppIconDependencies.requireContext(),
            repository = Repository.DYNAMIC_APP_ICON,
            location = LOCATION,
            errorId = errorId,
            errorMessage = "Local Storage kvsTransaction returned null",
            throwable = null
        )
    }

    override suspend fun clearLanding() {
        val transaction = when (
            val result = StorageProvider.getTransaction(
                propertyId = propertyId,
                teamId = teamId
            )
        ) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.result
        }

        // A missing transaction triggers two reports: a friction event for error tracking and a
        // landing event for the feature tracker.
        if (transaction == null) {
            trackStorageUnavailable(ERROR_CLEAR_UNAVAILABLE)
            tracker.trackLanding("kvs_clear_unavailable")
            return
        }

        transaction.delete()
        // The result of delete is not inspected before "kvs_cleared" is sent.
        tracker.trackLanding("kvs_cleared")
    }

    override suspend fun getLanding(): DynamicAppIconLanding? {
        val transaction = when (
            val result = StorageProvider.getTransaction(
                propertyId = propertyId,
                teamId = teamId
            )
        ) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.result
        }

        if (transaction == null) {
            trackStorageUnavailable(ERROR_GET_UNAVAILABLE)
            tracker.trackLanding("kvs_read_unavailable")
            return null
        }

        // A read Failure becomes null here and is tracked as "kvs_empty", exactly like a key with
        // nothing stored.
        val landing = when (val stored = transaction.get()) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> stored.result
        }
        if (landing == null) {
            tracker.trackLanding("kvs_empty")
        } else {
            // Only the found case attaches the deeplink, because the other read outcomes have no
            // landing to describe.
            tracker.trackLanding(
                "kvs_found",
                mapOf("deeplink" to landing.deeplinkUrl)
            )
        }
        return landing
    }

    override suspend fun saveLanding(landing: DynamicAppIconLanding) {
        val transaction = when (
            val result = StorageProvider.getTransaction(
                propertyId = propertyId,
                teamId = teamId
            )
        ) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.result
        }

        if (transaction == null) {
            trackStorageUnavailable(ERROR_SAVE_UNAVAILABLE)
            // The deeplink is tracked even when saving cannot proceed, so the destination that was
            // not stored still appears in the event data.
            tracker.trackLanding(
                "kvs_save_unavailable",
                mapOf("deeplink" to landing.deeplinkUrl)
            )
            return
        }

        // The result of put is not inspected before "kvs_stored" is sent with the deeplink.
        transaction.put(landing)
        tracker.trackLanding(
            "kvs_stored",
            mapOf("deeplink" to landing.deeplinkUrl)
        )
    }
}
