/*
 * Wraps the consistency-validator local data source exposed by ProcessingModule in a
 * ConsistencyValidatorDataSourceImpl, and makes a new wrapper on every invoke.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl
import kotlin.jvm.functions.Function0

internal object ProviderConsistencyValidatorLocalRepository : Function0<ConsistencyValidatorDataSourceImpl> {
    override fun invoke() = ConsistencyValidatorDataSourceImpl(ProcessingModule.providerConsistencyValidatorLocalDataSource)
}
