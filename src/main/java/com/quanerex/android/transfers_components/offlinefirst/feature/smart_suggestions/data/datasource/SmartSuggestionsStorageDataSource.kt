/*
 * Adapts the StorageResult held in storage to the StorageDataSource interface for
 * SmartSuggestionsModel values.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource

import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.transfers_components.offlinefirst.commons.LocalDateTimeStoreManager
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.StorageDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel
import java.io.Serializable

internal class SmartSuggestionsStorageDataSource(
    localDateTimeStoreManager: LocalDateTimeStoreManager,
    val storage: StorageResult
) : StorageDataSource {
    /**
     * A null value skips storage entirely and returns null. A non-null value that is not a
     * SmartSuggestionsModel throws ClassCastException before storage is touched.
     */
    override suspend fun saveValue(value: Serializable?): Any? = (value as SmartSuggestionsModel?)?.let {
        P.d(storage, it)
    }

    override fun get(): Serializable? = P.b(storage)
}
