/*
 * Creates a DelayViewModelFactory from the CheckCashinUseCase and FeedbackDomainMapper held in
 * ExpressDependencies, looking both up on each call. The use case is passed under the parameter
 * name checkCashin.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.cashin.express.presentation.delay.DelayViewModelFactory

object DelayViewModelFactoryProvider : () -> DelayViewModelFactory {
    override fun invoke(): DelayViewModelFactory {
        val checkCashinUseCase = ExpressDependencies.checkCashinUseCase
        val feedbackDomainMapper = ExpressDependencies.feedbackDomainMapper

        return DelayViewModelFactory(
            checkCashin = checkCashinUseCase,
            feedbackDomainMapper = feedbackDomainMapper
        )
    }
}
