package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the key-value store with the dispatcher that every read and write of these keys runs on.
 */
class ConsistencyValidatorLocalDataSource(
    val simpleKVS: SimpleKVS, val ioCoroutineDispatcher: CoroutineDispatcher
) {

    companion object {
        val observedFee = PropertyId<String>("observed_fee")
        val timestampObservedFee = PropertyId<String>("timestamp_observed_fee")
    }
}
