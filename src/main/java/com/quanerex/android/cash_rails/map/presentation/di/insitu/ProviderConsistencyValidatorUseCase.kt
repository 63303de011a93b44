/*
 * Creates a new ConsistencyValidatorUseCase on each call. It combines the default dispatcher and
 * the consistency validator data source from DomainProvider with the time provider from
 * CommonsDiModule.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProviderConsistencyValidatorUseCase : () -> ConsistencyValidatorUseCase {
    override fun invoke(): ConsistencyValidatorUseCase = ConsistencyValidatorUseCase(
        defaultDispatcher = DomainProvider.defaultDispatcher,
        consistencyValidatorDataSource = DomainProvider.consistencyValidatorDataSource,
        timeProvider = CommonsDiModule.timeProvider
    )
}
