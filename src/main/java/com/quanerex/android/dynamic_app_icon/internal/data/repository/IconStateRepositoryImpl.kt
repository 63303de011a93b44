/*
 * Stores at most one IconChangeEvent under a fixed team and property key in local storage, and
 * exposes clear, read and save as suspend calls. Every public method goes through
 * withAsyncStorage, which decides the thread the storage step runs on. Each step then opens its
 * own transaction from StorageProvider. When no transaction is available, the step reports
 * friction to error tracking and returns without throwing, so a read yields null.
 */
package com.quanerex.android.dynamic_app_icon.internal.data.repository

import com.quanerex.android.dynamic_app_icon.di.DynamicAppIconDependencies
import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconChangeEvent
import com.quanerex.android.dynamic_app_icon.internal.domain.repository.AppIconRepository
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.rpm_error_tracking.integration.ErrorTracking
import com.quanerex.android.rpm_error_tracking.integration.model.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IconStateRepositoryImpl : AppIconRepository {

    companion object {
        private const val TEAM_DYNAMIC_APP_ICON = "team_dynamic_app_icon"
        private const val KEY_ICON_CHANGE_EVENT = "icon_change_event"
        private const val ERROR_CLEAR_UNAVAILABLE = "STORAGE_CLEAR_UNAVAILABLE"
        private const val ERROR_GET_UNAVAILABLE = "STORAGE_GET_UNAVAILABLE"
        private const val ERROR_SAVE_UNAVAILABLE = "STORAGE_SAVE_UNAVAILABLE"
        private const val LOCATION = "state_repository"
    }

    /**
     * This team and property pair names the single slot that clear, get and save all share, so a
     * save is read back by get and removed by clear.
     */
    private val teamId = TeamId(TEAM_DYNAMIC_APP_ICON)
    private val propertyId = PropertyId<IconChangeEvent>(KEY_ICON_CHANGE_EVENT)

    /**
     * Logs friction with no throwable, and errorId tells which operation found storage
     * unavailable. It needs DynamicAppIconDependencies to supply a context.
     */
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

    override suspend fun clearIconChangeEvent() {
        withAsyncStorage { clear() }
    }

    override suspend fun getIconChangeEvent(): IconChangeEvent? = withAsyncStorage { get() }

    override suspend fun saveIconChangeEvent(event: IconChangeEvent) {
        withAsyncStorage { save(event) }
    }

    // Runs the storage block off the caller's thread only when the async storage flag is on.
    private suspend inline fun <T> withAsyncStorage(crossinline block: () -> T): T {
        // With false as the default, the block stays on the caller's thread unless the flag is
        // enabled.
        if (!FeatureFlagChecker.isFeatureEnabled("dynamic_app_icon_async_storage_enabled", false)) {
            return block()
        }

        // The block must be crossinline because it is invoked inside this withContext lambda and
        // not directly in the inlined body.
        return withContext(Dispatchers.Default) {
            block()
        }
    }

    private fun clear() {
        // A Failure result and a Success carrying a null transaction are both treated as
        // unavailable storage.
        val transaction = when (val result = StorageProvider.getTransaction(propertyId, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.result
        }
        if (transaction == null) {
            trackStorageUnavailable(ERROR_CLEAR_UNAVAILABLE)
            return
        }
        transaction.delete()
    }

    private fun get(): IconChangeEvent? {
        val transaction = when (val result = StorageProvider.getTransaction(propertyId, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.result
        }
        if (transaction == null) {
            trackStorageUnavailable(ERROR_GET_UNAVAILABLE)
            return null
        }
        // A failed read returns null without tracking, so callers cannot tell an unreadable event
        // from an absent one.
        return when (val stored = transaction.get()) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> stored.result as IconChangeEvent?
        }
    }

    private fun save(event: IconChangeEvent) {
        val transaction = when (val result = StorageProvider.getTransaction(propertyId, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.result
        }
        if (transaction == null) {
            trackStorageUnavailable(ERROR_SAVE_UNAVAILABLE)
            return
        }
        transaction.put(event)
    }
}
