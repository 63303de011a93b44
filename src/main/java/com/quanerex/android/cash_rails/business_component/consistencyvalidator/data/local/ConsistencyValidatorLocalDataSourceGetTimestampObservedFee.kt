/*
 * Reads the timestamp stored with the observed fee on the IO dispatcher and returns it as text.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import kotlinx.coroutines.withContext

internal suspend fun ConsistencyValidatorLocalDataSource.getTimestampObservedFee(): String? {
    return withContext(ioCoroutineDispatcher) {
        // A null read gives null.
        simpleKVS.getAsync(ConsistencyValidatorLocalDataSource.timestampObservedFee)?.toString()
    }
}
