/*
 * Supplies the delay view model to ViewModelProvider. create builds it from the two injected
 * dependencies only when exactly DelayViewModel is requested, and throws ClassNotFoundException
 * for any other class, subclasses included.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.express_payer.domain.usecase.CheckCashinUseCase
import com.quanerex.android.cash_rails.express_payer.presentation.delay.mapper.DelayMapper

class DelayViewModelFactory(
    private val checkCashinUseCase: CheckCashinUseCase,
    private val feedbackDomainMapper: DelayMapper
) : ViewModelProvider.Factory {
    /**
     * The cast is reached only after the class equality check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == DelayViewModel::class.java) {
            DelayViewModel(checkCashinUseCase, feedbackDomainMapper) as T
        }
        else throw ClassNotFoundException("You should register your ViewModel here so as to create it")
    }
}
