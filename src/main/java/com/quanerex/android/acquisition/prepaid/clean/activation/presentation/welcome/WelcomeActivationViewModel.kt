/*
 * Loads the welcome activation data on request and exposes it through LiveData fields.
 * performNetworkRequest collects the repository's flow on the injected dispatcher and posts a
 * loading state first. It hands each emission to a WelcomeCollector built with this view model, so
 * that collector can reach the public fields.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.presentation.welcome

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.welcome.WelcomeActivationRepository
import com.quanerex.android.acquisition.prepaid.clean.activation.ui.welcome.WelcomeLoadingState
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.liveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to IO but can be passed in, for example a test dispatcher, without
 * changing the request code.
 */
class WelcomeActivationViewModel(
    private val repository: WelcomeActivationRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean<WelcomeViewState>() {

    val firstLiveData = liveData<String>()
    val secondLiveData = liveData<String>()
    val thirdLiveData = liveData<WelcomeActivationDTO>()
    val fourthLiveData = liveData<WelcomeActivationDTO.PendingFinancingData>()
    val fifthLiveData = liveData<WelcomeActivationDTO.KycActivationProps>()
    val loadingLiveData = liveData<WelcomeLoadingState>()
    val sixthLiveData = liveData<RequestErrorDTO>()
    val seventhLiveData = liveData<Unit>()

    fun performNetworkRequest() {
        // Each call launches its own coroutine, so calls made while one is still collecting run
        // side by side. All of them are cancelled when viewModelScope is cleared.
        viewModelScope.launch(dispatcher) {
            repository.getWelcomeActivation()
                .onStart { loadingLiveData.postValue(WelcomeLoadingState(true)) }
                .collect(WelcomeCollector(this@WelcomeActivationViewModel))
        }
    }
}
