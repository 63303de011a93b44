/*
 * Keeps an observed fee and the time it was seen as two text entries in a key-value store, doing
 * each store call on the IO dispatcher that the local data source supplies. Reads turn the stored
 * value back into a String and pass null through. Saving writes the fee and then the timestamp,
 * and deleting removes both entries.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData
import kotlinx.coroutines.withContext

class ConsistencyValidatorDataSourceImpl(
    private val consistencyValidatorLocalDataSource: ConsistencyValidatorLocalDataSource
) : ConsistencyValidatorData {

    /**
     * The stored value is Serializable, so toString() gives the String form, and a null from the
     * store stays null.
     */
    suspend fun getFee(): String? = withContext(consistencyValidatorLocalDataSource.ioCoroutineDispatcher) {
        consistencyValidatorLocalDataSource.simpleKVS.getAsync(ConsistencyValidatorLocalDataSource.observedFee)
            ?.toString()
    }

    suspend fun getTimestampObservedFee(): String? = withContext(consistencyValidatorLocalDataSource.ioCoroutineDispatcher) {
        consistencyValidatorLocalDataSource.simpleKVS.getAsync(ConsistencyValidatorLocalDataSource.timestampObservedFee)
            ?.toString()
    }

    /**
     * The timestamp is stored as text: 1234L becomes "1234".
     */
    suspend fun saveFeeAndTimeStamp(timeStamp: Long, fee: String) {
        // The timestamp is converted to text before the dispatcher switch, so both entries are
        // stored as strings.
        val timestampString = timeStamp.toString()
        consistencyValidatorLocalDataSource.let {
            // The two puts run one after another inside this block, so the fee is written before
            // its timestamp.
            withContext(it.ioCoroutineDispatcher) {
                withContext(it.ioCoroutineDispatcher) {
                    it.simpleKVS.putAsync(
                        ConsistencyValidatorLocalDataSource.observedFee,
                        fee
                    )
                }
                withContext(consistencyValidatorLocalDataSource.ioCoroutineDispatcher) {
                    consistencyValidatorLocalDataSource.simpleKVS.putAsync(
                        ConsistencyValidatorLocalDataSource.timestampObservedFee,
                        timestampString
                    )
                }
            }
        }
    }

    suspend fun deleteValues() {
        // Both keys are cleared in a single switch to the IO dispatcher, with the fee removed
        // first.
        withContext(consistencyValidatorLocalDataSource.ioCoroutineDispatcher) {
            consistencyValidatorLocalDataSource.simpleKVS.deleteAsync(ConsistencyValidatorLocalDataSource.observedFee)
            consistencyValidatorLocalDataSource.simpleKVS.deleteAsync(ConsistencyValidatorLocalDataSource.timestampObservedFee)
        }
    }
}
