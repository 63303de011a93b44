/*
 * Fetches a screen model from the remote source, trying the V2 call first and falling back to the
 * V1 call only when V2 fails. Each successful result is written to the local Room table before it
 * is returned. A V2 failure is reported to the tracker before the fallback runs, and a V1 failure
 * is returned unchanged after a cache lookup by flow id. Caching writes straight to the DAO's
 * database through an insert callable, so the cache repository's dao must be a
 * ScreenConfigurationCacheDao_Impl.
 */
package com.quanerex.android.amountscreen.data

import com.quanerex.android.amountscreen.data.cache.AmountScreenModelEntity
import com.quanerex.android.amountscreen.data.cache.InsertAmountCallable
import com.quanerex.android.amountscreen.data.cache.ScreenConfigurationCacheDao_Impl
import androidx.room.CoroutinesRoom
import com.quanerex.android.amountscreen.data.cache.AmountCacheRepository
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.domain.repository.ScreenConfigurationRepository
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.isEmpty

class ScreenConfigurationRepositoryImpl(
    private val screenConfigurationRemoteDataSource: ScreenConfigurationRemoteDataSource,
    private val screenConfigurationCacheDataSource: AmountCacheRepository,
    private val tracker: AmountScreenTracker
) : ScreenConfigurationRepository {

    override suspend fun fetchScreenConfiguration(
        config: AmountScreenConfig,
        flowId: String
    ): Result<AmountScreenModel> {

        val apiV2Result = screenConfigurationRemoteDataSource.getScreenConfigurationV2(config, flowId)
        if (apiV2Result.isSuccess) {
            cacheScreenModel(config, apiV2Result.getOrThrow(), flowId)
        }
        // exceptionOrNull is non-null only for a failed V2 result, so the fallback runs exactly
        // when V2 failed; a successful V2 result skips this block and is returned at the end.
        apiV2Result.exceptionOrNull()?.let { throwable ->
            tracker.trackFriction(
                "API V2 failure",
                throwable.message ?: "Unknown API V2 error"
            )
            val apiV1Result = screenConfigurationRemoteDataSource.getScreenConfiguration(config, flowId)
            if (apiV1Result.isSuccess) {
                cacheScreenModel(config, apiV1Result.getOrThrow(), flowId)
            }
            // The V1 result is returned whether it failed or succeeded; on success it leaves
            // through the elvis branch.
            return apiV1Result.exceptionOrNull()?.let {
                val model = screenConfigurationCacheDataSource.getAmountScreenModel(flowId)
                apiV1Result
            } ?: apiV1Result
        }
        return apiV2Result
    }

    private suspend fun cacheScreenModel(
        config: AmountScreenConfig,
        model: AmountScreenModel,
        flowId: String
    ) {
        // Only calls made with an empty config are written to the cache.
        if (config.isEmpty()) {
            // The cache timestamp is in seconds; only models that have not expired yet are stored
            val cacheTimestamp = model.cacheTimestamp
            // For example, a clock of 5,000,000 ms gives a cutoff of 5,000 s, so a timestamp of
            // 5,100 is stored and one of 4,999 is not.
            if (cacheTimestamp != null && cacheTimestamp.toLong() > System.currentTimeMillis() / 1000) {
                val entity = AmountScreenModelEntity(flowId, model.copy(flowId))
                // This cast throws a ClassCastException if the repository's dao is any other
                // implementation.
                val dao = screenConfigurationCacheDataSource.dao as ScreenConfigurationCacheDao_Impl
                // The true flag makes Room run the insert callable inside a transaction.
                CoroutinesRoom.execute(dao.__db, true, InsertAmountCallable(dao, entity))
            }
        }
    }
}
