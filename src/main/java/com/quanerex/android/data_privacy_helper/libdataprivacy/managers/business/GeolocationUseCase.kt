package com.quanerex.android.data_privacy_helper.libdataprivacy.managers.business

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.source.DataPrivacyCatalog
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeolocationData
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Keeps the user's geolocation preferences fetched by the manager: a copy in memory and the JSON
 * text in local storage (DataPrivacyCatalog's entry), the memory copy read first.
 */
class GeolocationUseCase {

    @Volatile
    private var memoryCache: GeolocationData? = null

    /**
     * The stored preferences, from memory or else from local storage; null when neither holds
     * them (or the stored text can't be read).
     */
    fun getGeolocationData(): GeolocationData? {
        memoryCache?.let { return it }
        val transaction = StorageProvider.getTransaction(DataPrivacyCatalog.geolocationsKey, DataPrivacyCatalog.dataPrivacyTeam)
        if (transaction !is StorageResult.Success) return null
        val stored = transaction.value.get()
        val json = (stored as? StorageResult.Success)?.value as? String ?: return null
        return runCatching {
            GsonParser.getInstance().deserialize<GeolocationData>(json, GeolocationData::class.java)
        }.getOrNull()?.also { memoryCache = it }
    }

    fun saveGeolocationData(data: GeolocationData) {
        memoryCache = data
        val transaction = StorageProvider.getTransaction(DataPrivacyCatalog.geolocationsKey, DataPrivacyCatalog.dataPrivacyTeam)
        if (transaction is StorageResult.Success) {
            transaction.value.put(GsonParser.getInstance().toJson(data))
        }
    }

    /**
     * Drops both copies, so the next read misses and the preferences are fetched again.
     */
    fun invalidateCache() {
        memoryCache = null
        val transaction = StorageProvider.getTransaction(DataPrivacyCatalog.geolocationsKey, DataPrivacyCatalog.dataPrivacyTeam)
        if (transaction is StorageResult.Success) {
            transaction.value.delete()
        }
    }

    /**
     * The data privacy feature is off (the configurer's flag): the stored preferences are dropped,
     * so none is read while it stays off and a fresh copy is fetched once it is on again.
     */
    fun onFeatureDisabled() {
        invalidateCache()
    }
}
