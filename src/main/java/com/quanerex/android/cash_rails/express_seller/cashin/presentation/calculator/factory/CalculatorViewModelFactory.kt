/*
 * Builds the calculator screen's view model for ViewModelProvider, handing it the three use cases
 * this factory was created with; it knows only that one view model class and rejects every other.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.CalculatorDelegateHolder
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.CalculatorDelegateWrapper
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.GetCalculatorUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.CalculatorViewModel

/**
 * Viewmodels factory
 */
class CalculatorViewModelFactory(
    private val getCalculatorUseCase: GetCalculatorUseCase,
    private val validationMinMaxUseCase: CalculatorDelegateWrapper,
    private val validationInputUseCase: CalculatorDelegateHolder
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality, so a subclass of CalculatorViewModel or any other type goes to the
        // throw branch.
        return if (modelClass == CalculatorViewModel::class.java) {
            // The cast to T holds because the check above fixed modelClass as CalculatorViewModel.
            CalculatorViewModel(
                getCalculatorUseCase,
                validationMinMaxUseCase,
                validationInputUseCase
            ) as T
        } else {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
    }
}
