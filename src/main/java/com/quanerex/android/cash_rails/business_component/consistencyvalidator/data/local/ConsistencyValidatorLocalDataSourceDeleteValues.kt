/*
 * Removes both the stored observed fee and its timestamp from the key-value store, one key after
 * the other, on the IO dispatcher.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import com.quanerex.android.local.storage.result.StorageResult
import kotlinx.coroutines.withContext

internal suspend fun ConsistencyValidatorLocalDataSource.deleteValues(): StorageResult<*>? {
    return withContext(ioCoroutineDispatcher) {
        simpleKVS.deleteAsync(ConsistencyValidatorLocalDataSource.observedFee)
        // The first delete's result is dropped, so only this delete's result is returned.
        simpleKVS.deleteAsync(ConsistencyValidatorLocalDataSource.timestampObservedFee)
    }
}
