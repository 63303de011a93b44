/*
 * Stores a fee and then its timestamp in sequence.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import kotlinx.coroutines.withContext

internal suspend fun ConsistencyValidatorLocalDataSource.saveFeeAndTimeStamp(fee: String, timestamp: String) {
    withContext(ioCoroutineDispatcher) {
        // Each helper switches to the IO dispatcher on its own, so this outer switch adds nothing
        // they need.
        saveFee(fee)
        saveTimestampObservedFee(timestamp)
    }
}
