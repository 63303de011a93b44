/*
 * Drives the forced withdrawal screen: each request runs a use case on the injected dispatcher and
 * posts the resulting ForcedWithdrawalState to status. The form loads at construction, and the
 * modal and confirm requests take the entered field values keyed by string. Every request posts
 * ForcedWithdrawalHidden before its result, so that state marks loading.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ForcedWithdrawalHidden
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ForcedWithdrawalState
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application.ForcedWithdrawalUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.domain.ForcedWithdrawalForm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForcedWithdrawalViewModel(
    private val usesCases: ForcedWithdrawalUseCases = ForcedWithdrawalUseCases(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _status = MutableLiveData<ForcedWithdrawalState>()
    val status: LiveData<ForcedWithdrawalState> = _status

    /**
     * Read live from the form use case on each access rather than cached here; may be null.
     */
    val formModel: ForcedWithdrawalForm?
        get() = usesCases.getForcedWithdrawalFormUseCase.form

    init {
        getForm()
    }

    private fun setLoadingStatus() {
        setStatus(ForcedWithdrawalHidden)
    }

    private fun setStatus(state: ForcedWithdrawalState) {
        // Uses postValue because callers run on the background dispatcher; posts in quick
        // succession can collapse, so observers may see only the latest state.
        _status.postValue(state)
    }

    fun confirmWithdrawal(fieldValues: Map<String, String>) {
        viewModelScope.launch(dispatcher) {
            setLoadingStatus()

            usesCases.confirmForcedWithdrawalUseCase.execute(fieldValues).apply {
                setStatus(this)
            }
        }
    }

    fun getConfirmationModal(fieldValues: Map<String, String>) {
        viewModelScope.launch(dispatcher) {
            setLoadingStatus()

            usesCases.getForcedWithdrawalModalUseCase.execute(fieldValues).apply {
                setStatus(this)
            }
        }
    }

    fun getForm() {
        viewModelScope.launch(dispatcher) {
            setLoadingStatus()

            usesCases.getForcedWithdrawalFormUseCase.execute().apply {
                setStatus(this)
            }
        }
    }
}
