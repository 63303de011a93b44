/*
 * Loads congrats activation data for an optional flow id and session id and exposes screen state
 * as LiveData. performNetworkRequest launches on the injected dispatcher and posts a loading state
 * before the request starts. It then hands every emitted item to a CongratsStateCollector built
 * with this view model.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.presentation.congrats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.congrats.CongratsActivationRepository
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.congrats.CongratsActivationRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.activation.ui.congrats.CongratsLoadingState
import com.quanerex.android.acquisition.prepaid.clean.core.LiveDataProvider
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class CongratsActivationViewModel(
    val repository: CongratsActivationRepository,
    val flowId: String? = null,
    val sessionId: String? = null,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {

    /**
     * Of these three fields, only loadingState is written in this class, set to true when the flow
     * starts.
     */
    val congratsState: MutableLiveData<CongratsSuccessState> = LiveDataProvider.create(this)
    val loadingState: MutableLiveData<CongratsLoadingState> = LiveDataProvider.create(this)
    val insuranceState: MutableLiveData<InsuranceVisibilityState> = LiveDataProvider.create(this)

    /**
     * The repository must be a CongratsActivationRepositoryImpl because the call below casts it,
     * and any other implementation fails with ClassCastException inside the coroutine.
     */
    fun performNetworkRequest() {
        // The dispatcher defaults to Dispatchers.IO, and a caller can pass another one in its
        // place.
        viewModelScope.launch(dispatcher) {
            (repository as CongratsActivationRepositoryImpl).getCongratsActivation(flowId, sessionId)
                .onStart {
                    // Runs on the request dispatcher, so the value is posted to the main thread
                    loadingState.postValue(CongratsLoadingState(true))
                }
                .collect(
                    CongratsStateCollector(this@CongratsActivationViewModel)
                )
        }
    }
}
