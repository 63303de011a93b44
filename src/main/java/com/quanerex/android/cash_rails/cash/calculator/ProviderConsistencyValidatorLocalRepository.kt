/*
 * Builds a ConsistencyValidatorLocalRepository around a data source held in a Kotlin Lazy, so the
 * data source is only created when the first repository is built.
 */
package com.quanerex.android.cash_rails.cash.calculator

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalRepository

internal class ProviderConsistencyValidatorLocalRepository(
    private val dataSource: Lazy<ConsistencyValidatorLocalDataSource>
) : () -> ConsistencyValidatorLocalRepository {
    /**
     * Each call makes a new repository, but all of them receive the one data source cached by the
     * same Lazy instance.
     */
    override fun invoke() =
        ConsistencyValidatorLocalRepository(
            localDataSource = dataSource.value,
        )
}
