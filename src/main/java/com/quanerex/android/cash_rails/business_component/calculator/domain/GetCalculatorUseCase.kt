/*
 * Fetches the calculator from the repository on the default dispatcher and keeps the consistency
 * validator's cache in step with the result. On success with a non-null domain, it caches the
 * response. Then, when both state and currency are present, it compares the cached entity's status
 * and flow id with the new ones. It invalidates the store if the entity is missing or either value
 * differs, then saves the currency and the component id. On a network failure it invalidates
 * everything, and in both cases the repository result is rewrapped as a GenericResponse.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCalculatorUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val calculatorRepository: CalculatorRepository,
    private val consistencyValidatorUseCase: ConsistencyValidatorUseCase,
    private val calculatorPreference: CalculatorPreferences
) {

    /**
     * A null calculator domain still yields Success(null), with no caching and no invalidation.
     */
    suspend operator fun invoke() =
        withContext(defaultCoroutineDispatcher) {
            calculatorRepository.getCalculator()
                .handle(
                    onSuccess = { calculatorDomain ->
                        calculatorDomain?.let { domain ->
                            calculatorPreference.cacheCalculatorResponse(domain)

                            domain.state?.let { state ->
                                domain.currency?.let { currency ->

                                    // Verify cache before
                                    val entity =
                                        consistencyValidatorUseCase.getCache(state.id, domain.flowId)

                                    // If cache is not available or flow id is different, invalidate all data
                                    if (entity == null || entity.status != domain.state.id || entity.flowId != domain.flowId) {
                                        // Invalidation runs before the two cache writes below, so
                                        // the new currency and component id land in a cleared
                                        // store instead of being wiped.
                                        consistencyValidatorUseCase.invalidate()
                                    }
                                    consistencyValidatorUseCase.cacheCurrency(currency)
                                    consistencyValidatorUseCase.cacheComponent(state.id)
                                }
                            }
                        }

                        GenericResponse.Success(calculatorDomain)
                    },
                    onFailure = { networkError ->
                        consistencyValidatorUseCase.invalidate()
                        GenericResponse.Failure(networkError)
                    }
                )
        }

    companion object
}
