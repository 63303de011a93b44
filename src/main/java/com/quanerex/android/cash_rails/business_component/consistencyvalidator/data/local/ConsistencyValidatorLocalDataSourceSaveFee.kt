/*
 * Writes a fee string under the observed-fee key on the IO dispatcher, where getFee reads it.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import kotlinx.coroutines.withContext

internal suspend fun ConsistencyValidatorLocalDataSource.saveFee(fee: String) {
    withContext(ioCoroutineDispatcher) {
        simpleKVS.putAsync(ConsistencyValidatorLocalDataSource.observedFee, fee)
    }
}
