/*
 * Builds a ConsistencyValidatorUseCase by joining the lazily supplied validator data source with
 * the commons module's scope and time provider.
 */
package com.quanerex.android.cash_rails.cash.calculator

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorDataSource
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal class ProviderConsistencyValidatorUseCase(
    private val localRepository: Lazy<ConsistencyValidatorDataSource>
) : () -> ConsistencyValidatorUseCase {
    /**
     * This provider reads the module-wide scope through scope.value, whereas the local data source
     * provider calls createScope(). The lazy data source is forced here and passed in as
     * consistencyValidatorLocalApi.
     */
    override fun invoke() =
        ConsistencyValidatorUseCase(
            scope = CommonsDiModule.scope.value,
            consistencyValidatorLocalApi = localRepository.value,
            timeProvider = CommonsDiModule.timeProvider.value
        )
}
