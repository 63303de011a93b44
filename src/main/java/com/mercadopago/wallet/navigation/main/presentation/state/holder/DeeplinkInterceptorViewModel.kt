/*
 * Turns an incoming deeplink into navigation state by running DeeplinkInterceptorUseCase in
 * viewModelScope. The result is published through a StateFlow of NavigationState2 that starts as
 * Idle. Bottom-bar destinations become Ready, other destinations become RedirectToActivity
 * carrying the activity class, and failures such as a null uri become Empty.
 */
package com.mercadopago.wallet.navigation.main.presentation.state.holder

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.wallet.navigation.main.domain.use.cases.DeeplinkInterceptorUseCase
import com.mercadopago.wallet.navigation.main.presentation.ui.state.NavigationState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeeplinkInterceptorViewModel internal constructor(
    private val useCase: DeeplinkInterceptorUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<NavigationState2>(NavigationState2.Idle)
    val uiState = _uiState.asStateFlow()

    private var handleIntentJob: Job? = null

    fun handleIntent(data: Uri?) {
        // Cancelling the earlier lookup means only the latest intent can write state, so a slow
        // stale result cannot overwrite a newer one.
        handleIntentJob?.cancel()
        handleIntentJob = viewModelScope.launch {
            val result = useCase.getDestination(data)

            result.onSuccess { destinationEntity ->
                _uiState.update {
                    if (destinationEntity.mustBeShowedOnBottomBar) {
                        NavigationState2.Ready
                    } else {
                        NavigationState2.RedirectToActivity(destinationEntity.destinationClass)
                    }
                }
            }

            // State is not reset to Idle between calls, so collectors keep seeing the previous
            // value until this result arrives.
            if (result.isFailure) _uiState.update { NavigationState2.Empty }
        }
    }
}
