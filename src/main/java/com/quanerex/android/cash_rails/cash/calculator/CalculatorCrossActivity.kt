/*
 * Supplies the shared calculator screen with a CalculatorViewModel built from the launching
 * intent's values, so the base activity gets its view model through viewModelByProvider instead of
 * building one itself.
 */
package com.quanerex.android.cash_rails.cash.calculator

import androidx.activity.viewModels
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorActivity
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorViewModel

internal class CalculatorCrossActivity : CalculatorActivity() {

    /**
     * A getter, not a stored value, so a new provider wraps the current intent on every access;
     * each lazy field below reads it only once.
     */
    private val calculatorArgumentProvider
        get() = CalculatorArgumentProvider(intent)

    private val operationType: String? by lazy { calculatorArgumentProvider.operationType }
    private val featureId: String? by lazy { calculatorArgumentProvider.featureId }
    private val amount: String? by lazy { calculatorArgumentProvider.amount }
    private val currencyId: String? by lazy { calculatorArgumentProvider.currencyId }
    private val flowId: String? by lazy { calculatorArgumentProvider.flowId }

    /**
     * The factory lambda runs only when the view model is first created, and that is when the five
     * lazy values are read.
     */
    private val viewModel: CalculatorViewModel by viewModels {
        CalculatorCrossViewModelFactory(operationType, featureId, amount, currencyId, flowId)
    }

    /**
     * Provides the [CalculatorViewModel] created by [CalculatorCrossViewModelFactory].
     * @return [CalculatorViewModel]
     */
    public override fun viewModelByProvider(): CalculatorViewModel {
        return viewModel
    }
}
