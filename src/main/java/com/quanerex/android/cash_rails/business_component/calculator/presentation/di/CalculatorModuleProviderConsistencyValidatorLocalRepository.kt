/*
 * Wraps CalculatorModule.providerConsistencyValidatorLocalDataSource in a new
 * ConsistencyValidatorDataSourceImpl on every call; the value returned is that data source
 * implementation, whatever the object's name says.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl

internal object CalculatorModuleProviderConsistencyValidatorLocalRepository : () -> ConsistencyValidatorDataSourceImpl {

    override fun invoke(): ConsistencyValidatorDataSourceImpl {
        return ConsistencyValidatorDataSourceImpl(
            CalculatorModule.providerConsistencyValidatorLocalDataSource
        )
    }
}
