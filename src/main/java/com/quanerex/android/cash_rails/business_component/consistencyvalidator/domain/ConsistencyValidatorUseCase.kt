/*
 * Clears any saved values, then reads a cost from the store info text using a regex supplied by
 * the caller, and saves that cost with the current time. All of this runs on the default
 * dispatcher. A null input or no match leaves the store cleared, with nothing saved.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ConsistencyValidatorUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val consistencyValidatorRepository: ConsistencyValidatorData,
    private val timeProvider: CommonsUtils
) {
    suspend operator fun invoke(
        validationCostRegex: String?,
        storeInfo: String?
    ) {
        // Both repository calls cast to ConsistencyValidatorDataSourceImpl, so any other
        // implementation throws a ClassCastException.
        withContext(defaultDispatcher) {
            (consistencyValidatorRepository as ConsistencyValidatorDataSourceImpl).deleteValues()

            validationCostRegex ?: return@withContext
            // An invalid pattern throws here, after the old values have already been deleted.
            val costRegex = Regex(validationCostRegex)
            val jsonString = storeInfo ?: return@withContext
            val costMatch = costRegex.find(jsonString) ?: return@withContext

            // Falls back to "0" when the first group is missing or cannot be read.
            var cost = "0"
            runCatching {
                // Only group 1 of the first match is read. For example, the pattern cost=(\d+) on
                // text containing cost=15 saves "15".
                costMatch.groups[1]?.value?.let { cost = it }
            }
            val timeRequestAvailable = timeProvider.currentTimeMillis()
            (consistencyValidatorRepository as ConsistencyValidatorDataSourceImpl).saveFeeAndTimeStamp(
                timeRequestAvailable,
                cost
            )
        }
    }
}
