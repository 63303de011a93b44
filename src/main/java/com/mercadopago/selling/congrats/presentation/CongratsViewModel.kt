/*
 * Feeds congrats data to the screen: load results go into a state flow, and one-off actions such
 * as client dialogs go into a shared flow. All work runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared.
 */
package com.mercadopago.selling.congrats.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.congrats.domain.model.ClientActionDialog
import com.mercadopago.selling.congrats.domain.model.CongratsAction
import com.mercadopago.selling.congrats.domain.model.CongratsInputState
import com.mercadopago.selling.congrats.domain.usecase.CongratsLoadUseCase
import com.mercadopago.selling.congrats.domain.usecase.CongratsPrintUseCase
import com.mercadopago.selling.congrats.domain.usecase.CongratsRepositoryUseCase
import com.mercadopago.selling.data.domain.model.congrats.CongratsInput
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The default shared flow has no replay or buffer, so actions emitted while nothing collects are
 * dropped.
 */
class CongratsViewModel(
    private val useCases: CongratsUseCases,
    private val actionFlow: MutableSharedFlow<CongratsAction> = MutableSharedFlow(),
    private val inputState: MutableStateFlow<CongratsInputState> = MutableStateFlow(CongratsInputState())
) : ViewModel() {

    private fun printBuyer() {
        viewModelScope.launch {
            useCases.printBuyerUseCase.execute()
        }
    }

    // The print use case yields the next action, which is forwarded to the action flow.
    private fun printCongrats(input: CongratsInput) {
        emit { useCases.congratsPrintUseCase.execute(input.paymentInfo.paymentId) }
    }

    /**
     * The provider is invoked inside the launched coroutine, so it may suspend without making the
     * caller suspend.
     */
    private fun emit(provider: suspend () -> CongratsAction) {
        viewModelScope.launch {
            actionFlow.emit(provider.invoke())
        }
    }

    fun getCongratsInputData(congratsInput: CongratsInput) {
        viewModelScope.launch {
            val loadState = useCases.congratsLoadUseCase.execute(congratsInput)
            // A state flow ignores a value equal to its current one, so an unchanged load result
            // notifies no collector.
            inputState.emit(loadState)
        }
    }

    fun getCongratsInputData() {
        viewModelScope.launch {
            val loadState = useCases.congratsLoadUseCase.execute(null)
            inputState.emit(loadState)
        }
    }

    fun listenClientActions() {
        viewModelScope.launch {
            // Each dialog gets its own coroutine through emit, so the callback itself never
            // suspends waiting for collectors.
            useCases.congratsRepositoryUseCase.listen { dialog -> emit { ClientActionDialog(dialog) } }
        }
    }
}
