/*
 * Builds the CalculatorViewModel for the cross calculator flow. It picks a calculator repository
 * from the operation type and wraps it in the use cases the view model needs. The remaining
 * collaborators come from the shared CalculatorDi and CommonsModule holders. One repository
 * instance feeds both the calculator-loading use case and the next-step use case. flowId skips the
 * repository and goes straight to the view model.
 */
package com.quanerex.android.cash_rails.cash.calculator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorRepository
import com.quanerex.android.cash_rails.business_component.calculator.domain.GetCalculatorUseCase
import com.quanerex.android.cash_rails.business_component.calculator.domain.GetToNextStepWhenSendAmountUseCase
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorViewModel
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackProviderFactory
import com.quanerex.android.cash_rails.cash.OperationCash
import com.quanerex.android.cash_rails.cashin.ticket.data.CalculatorTicketRepository
import com.quanerex.android.cash_rails.cashin.ticket.data.CalculatorTicketRepositoryDefaults
import com.quanerex.android.cash_rails.cashout.commons.CashoutCalculatorRepositoryModuleDefaults
import com.quanerex.android.cash_rails.commons.di.CommonsModule

internal class CalculatorCrossViewModelFactory(
    private val operationType: String?,
    private val featureId: String?,
    private val amount: String?,
    private val currencyId: String?,
    private val flowId: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected, which is what lets the unchecked cast at the end
        // hold.
        if (modelClass != CalculatorViewModel::class.java) throw ClassNotFoundException("CalculatorCrossViewModelFactory: You should register your ViewModel")

        // These delegates chain: reading consistencyValidator builds activators, which builds the
        // feedback provider, and the use case below reads it right away.
        val feedbackProvider by lazy { FeedbackProviderFactory().getFeedbackProvider() }
        val activators by lazy { ActivatorsModuleDefaults(feedbackProvider) }
        val consistencyValidator by lazy { activators.getConsistencyValidator() }

        // flowId is not part of these params, so the repository choice and its inputs depend only
        // on operation type, feature, amount and currency.
        val calculatorRepository = getCalculatorRepository(
            CalculatorParams(operationType, featureId, amount, currencyId)
        )

        val getCalculatorUseCase = GetCalculatorUseCase(
            CommonsModule.dispatcher,
            calculatorRepository,
            consistencyValidator,
            CalculatorDi.getPreferenceRepository()
        )

        // Receives the same repository as getCalculatorUseCase, so both steps work against one
        // source.
        val getToNextStepUseCase = GetToNextStepWhenSendAmountUseCase(
            CommonsModule.dispatcher,
            CalculatorDi.screenLockManager,
            calculatorRepository,
            CommonsModule.trackMapper
        )

        val calculatorPreferenceUseCase = CalculatorDi.calculatorPreferenceUseCase
        val validateCalculatorUseCase = CalculatorDi.validateAmountUseCase

        return CalculatorViewModel(
            operationType,
            flowId,
            getCalculatorUseCase,
            validateCalculatorUseCase,
            calculatorPreferenceUseCase,
            getToNextStepUseCase,
            CommonsModule.trackMapper
        ) as T
    }

    private fun getCalculatorRepository(params: CalculatorParams): CalculatorRepository =
        when (params.operationType) {
            // Cash-in uses the ticket repository, which takes only the feature id from the params;
            // a null feature id becomes an empty string.
            OperationCash.CASHIN.type -> {
                val defaults = CalculatorTicketRepositoryDefaults()
                CalculatorTicketRepository(
                    defaults.remoteApi,
                    defaults.mapper,
                    defaults.calculatorPreference,
                    params.featureId.orEmpty(),
                    defaults.trackUtils,
                    defaults.dataSource
                )
            }
            // Cash-out and any other value, null included, fall through to the same cash-out
            // repository, which gets amount, feature id and currency id as given.
            OperationCash.CASHOUT.type -> CashoutCalculatorRepositoryModuleDefaults()
                .getCalculatorRepository(params.amount, params.featureId, params.currencyId)
            else -> CashoutCalculatorRepositoryModuleDefaults()
                .getCalculatorRepository(params.amount, params.featureId, params.currencyId)
        }
}
