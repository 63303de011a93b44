/*
 * Runs the event use case in viewModelScope, so the call is cancelled when the view model is
 * cleared, and failures are handled inside the use case's own catch.
 */
package com.quanerex.android.wallet.home.homecongrats.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.wallet.home.homecongrats.domain.usecase.HomeCongratsUseCase
import kotlinx.coroutines.launch

internal class HomeCongratsViewModel(
    private val sendEventUseCase: HomeCongratsUseCase,
) : ViewModel() {

    fun sendInstantActionEventFinished(screenId: String) {
        viewModelScope.launch {
            sendEventUseCase.invoke(screenId)
        }
    }
}
