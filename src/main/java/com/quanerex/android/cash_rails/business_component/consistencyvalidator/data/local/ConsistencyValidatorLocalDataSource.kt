/*
 * Holds the key-value store and IO dispatcher that ConsistencyValidatorDataSourceImpl uses for
 * every call, together with the two fixed keys under which the fee and its timestamp are saved.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher

class ConsistencyValidatorLocalDataSource(
    val simpleKVS: SimpleKVS, val ioCoroutineDispatcher: CoroutineDispatcher
) {

    companion object {
        // Typed as SimpleKVS takes its keys; the values stored are strings.
        val observedFee = PropertyId<Serializable>("observed_fee")
        val timestampObservedFee = PropertyId<Serializable>("timestamp_observed_fee")
    }
}
