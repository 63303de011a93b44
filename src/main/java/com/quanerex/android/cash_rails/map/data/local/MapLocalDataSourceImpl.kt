/*
 * Implements the map feature's local data source by passing every call to MapPreference inside
 * withContext on the injected dispatcher, so SharedPreferences work leaves the caller's thread.
 * Each suspend function resumes only after the preference call returns. Those writes use apply, so
 * the new value is readable right away while saving to disk may still be pending. String saves
 * ignore null, and removal goes through the separate clear methods.
 */
package com.quanerex.android.cash_rails.map.data.local

import com.quanerex.android.cash_rails.map.data.local.preference.MapPreference
import com.quanerex.android.cash_rails.map.data.source.MapLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class MapLocalDataSourceImpl(
    private val mapPreference: MapPreference,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : MapLocalDataSource {

    /**
     * A null value writes nothing and leaves any earlier operation stored; to erase it, call
     * clearOperationValue.
     */
    override suspend fun saveOperation(value: String?): Unit = withContext(ioCoroutineDispatcher) {
        value?.let { mapPreference.saveOperationValue(it) }
    }

    override suspend fun getOperation(): String? = withContext(ioCoroutineDispatcher) {
        mapPreference.getOperationValue()
    }

    override suspend fun clearOperationValue() = withContext(ioCoroutineDispatcher) {
        mapPreference.clearOperationValue()
    }

    /**
     * As with saveOperation, null is skipped rather than treated as a request to clear the radius.
     */
    override suspend fun saveSearchRadius(value: String?): Unit = withContext(ioCoroutineDispatcher) {
        value?.let { mapPreference.saveSearchRadiusValue(it) }
    }

    override suspend fun getSearchRadius(): String? = withContext(ioCoroutineDispatcher) {
        mapPreference.getSearchRadiusValue()
    }

    override suspend fun clearSearchRadiusValue() = withContext(ioCoroutineDispatcher) {
        mapPreference.clearSearchRadiusValue()
    }

    override suspend fun saveModalShow(value: Boolean) = withContext(ioCoroutineDispatcher) {
        mapPreference.saveModalShow(value)
    }

    /**
     * MapPreference falls back to false for a missing key, so this never yields null despite its
     * type.
     */
    override suspend fun getModalShow(): Boolean? = withContext(ioCoroutineDispatcher) {
        mapPreference.getModalShow()
    }

    override suspend fun saveFirstExecutionTimer(value: Boolean) = withContext(ioCoroutineDispatcher) {
        mapPreference.saveFirstExecutionTimer(value)
    }

    override suspend fun getFirstExecutionTimer(): Boolean? = withContext(ioCoroutineDispatcher) {
        mapPreference.getFirstExecutionTimer()
    }

    override suspend fun saveGpsRequired(value: Boolean) = withContext(ioCoroutineDispatcher) {
        mapPreference.saveGpsRequired(value)
    }

    override suspend fun getGpsRequired(): Boolean = withContext(ioCoroutineDispatcher) {
        mapPreference.getGpsRequired()
    }
}
