/*
 * Stores the Pix home screen model in a typed StorageResult slot and records when it was last
 * written. get() reads from that slot, saveValue() funnels into saveModel(), and only a successful
 * write triggers the timestamp save.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce

import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.transfers_components.offlinefirst.commons.LocalDateTimeStoreManager
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.StorageDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel

import java.io.Serializable

class PixHomeLocalDataSource(
    private val localDateTimeStoreManager: LocalDateTimeStoreManager,
    private val storage: StorageResult<PixHomeTransferModel>
) : StorageDataSource {

    override fun get(): Serializable? {
        return P.b(storage)
    }

    /**
     * The cast throws ClassCastException for a non-null value of another type.
     */
    override suspend fun saveValue(value: Serializable?): StorageResult<Any>? = saveModel(value as PixHomeTransferModel?)

    suspend fun saveModel(model: PixHomeTransferModel?): StorageResult<PixHomeTransferModel>? {
        // A null model touches neither storage nor the timestamp and returns null.
        return if (model == null) {
            null
        } else {
            val result = P.d(storage, model)
            // The save time is only recorded after a successful write.
            if (result is StorageResult.Success<PixHomeTransferModel>) {
                result.value
                localDateTimeStoreManager.saveTimestampKvs()
            }
            result
        }
    }
}
