/*
 * Assembles a CheckCashinUseCase from the default coroutine dispatcher of CommonsDiModule,
 * together with the repository and feedback data mapper held in ExpressDependencies.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.cashin.express.domain.usecase.CheckCashinUseCase
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

object CheckCashinUseCaseProvider : () -> CheckCashinUseCase {
    override fun invoke(): CheckCashinUseCase {
        // The dispatcher comes from the shared commons module rather than ExpressDependencies, so
        // it follows that module's choice.
        val dispatcher = CommonsDiModule.defaultCoroutineDispatcher()
        val repository = ExpressDependencies.checkCashinRepository
        val dataMapper = ExpressDependencies.expressFeedbackDataMapper

        return CheckCashinUseCase(
            defaultCoroutineDispatcher = dispatcher,
            repository = repository,
            expressFeedbackDataMapper = dataMapper
        )
    }
}
