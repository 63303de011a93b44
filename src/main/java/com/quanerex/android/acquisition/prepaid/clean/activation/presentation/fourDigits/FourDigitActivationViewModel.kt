/*
 * Exposes account activation and last-four-digit validation to a screen as LiveData, running
 * repository flows on a background dispatcher. Each public call launches a coroutine in
 * viewModelScope, so it is cancelled when the view model is cleared. Each call posts a busy state
 * through onStart, then passes every emission to a collector built with this view model. Values
 * are set with postValue because collection runs off the main thread.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.presentation.fourDigits

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.activation.model.FourDigitActivationDTO
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.fourDigits.FourDigitActivationRepository
import com.quanerex.android.acquisition.prepaid.clean.activation.ui.fourDigits.NetworkState
import com.quanerex.android.acquisition.prepaid.clean.activation.ui.fourDigits.ValidationState
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.createLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The dispatcher is a constructor parameter, so the thread the coroutines run on can be replaced;
 * it defaults to IO.
 */
class FourDigitActivationViewModel(
    private val repository: FourDigitActivationRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {

    val initialState = createLiveData<FragmentInitialState>()
    val lastFourDigitsInput = createLiveData<String>()
    val errorMessage = createLiveData<String?>()
    val loadingState = createLiveData<LoadingState>()
    val activationStatus = createLiveData<ActivationStatus>()
    val networkResult = createLiveData<NetworkState>()
    val validationResult = createLiveData<ValidationState>()
    val retryState = createLiveData<RetryState>()
    val navigationEvent = createLiveData<NavigationEvent>()
    val dismissEvent = createLiveData<DismissEvent>()

    var activationDto: FourDigitActivationDTO? = null

    fun performNetworkRequest() {
        viewModelScope.launch(dispatcher) {
            // onStart runs before the upstream flow starts, so NetworkState(true) is posted ahead
            // of any activation result.
            repository.activate()
                .onStart { networkResult.postValue(NetworkState(true)) }
                .collect(ActivationCollector(this@FourDigitActivationViewModel))
        }
    }

    /**
     * The input goes to the repository unchanged, with no length or digit check here.
     */
    fun postValidateFourDigits(lastFourDigits: String) {
        viewModelScope.launch(dispatcher) {
            repository.validate(lastFourDigits)
                .onStart { validationResult.postValue(ValidationState(true)) }
                .collect(ValidationCollector(this@FourDigitActivationViewModel))
        }
    }
}
