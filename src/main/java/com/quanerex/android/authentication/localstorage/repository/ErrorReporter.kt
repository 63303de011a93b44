package com.quanerex.android.authentication.localstorage.repository

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable

/**
 * Small shared helpers that several features call under this name: feature flags, stored values,
 * error reports, metric attributes and print tracking of visible components.
 */
object ErrorReporter {

    /**
     * Whether [flagToValidate] is on, from the app's feature flags; [defaultValue] when the flag is
     * unknown. [flags] and [flagName] name the caller's flag holder and flag, which the app's
     * feature flags already cover.
     */
    @JvmStatic
    fun isFlagEnabled(
        @Suppress("UNUSED_PARAMETER") flags: Any,
        @Suppress("UNUSED_PARAMETER") flagName: String,
        @Suppress("UNUSED_PARAMETER") parameterName: String,
        flagToValidate: String,
        defaultValue: Boolean
    ): Boolean = FeatureFlagChecker.isFeatureEnabled(flagToValidate, defaultValue)

    /**
     * Deletes the property from the store. A deleted property gives its id as the value; a store
     * that can't be opened throws, so the caller's failure handling reports it.
     */
    @JvmStatic
    suspend fun removeProperty(storage: SimpleKVS, propertyId: PropertyId<String>): StorageResult<String> {
        @Suppress("UNCHECKED_CAST")
        val result = storage.deleteAsync(propertyId as PropertyId<Serializable>)
            ?: throw IllegalStateException("No storage for property ${propertyId.id}")
        return when (result) {
            is StorageResult.Failure -> result
            is StorageResult.Success -> StorageResult.StorageSuccess(propertyId.id)
        }
    }

    /** Writes the value (null removes the key) without waiting for the disk. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** Reports the error to the app's error tracking as "[prefix][message]". */
    @JvmStatic
    fun trackError(prefix: String, message: String?, errorTracking: AppMonitoring.ErrorTracking) {
        errorTracking.trackError(prefix + message.orEmpty())
    }

    /** Same as [trackError]. */
    @JvmStatic
    fun reportError(prefix: String, message: String?, errorTracking: AppMonitoring.ErrorTracking) =
        trackError(prefix, message, errorTracking)

    /** The attributes with [key] set to [value]. */
    @JvmStatic
    fun withEntry(key: String, value: String, attributes: Map<String, String>): Map<String, String> =
        attributes + (key to value)

    /**
     * The modifier, printing the component with its event data when it becomes visible. Nothing
     * is printed without event data.
     */
    @Composable
    fun withEventData(eventData: Map<String, Any?>?, modifier: Modifier, trackData: Map<String, Any?>?): Modifier =
        modifier.printWithEventData(trackData ?: eventData)
}
