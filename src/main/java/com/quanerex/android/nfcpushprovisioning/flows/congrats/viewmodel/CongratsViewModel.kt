/*
 * Fetches the congrats screen for a wallet and shows its progress as ViewState values: first idle,
 * then success or error.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpushprovisioning.flows.congrats.repository.CongratsRepository
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CongratsViewModel(
    private val repository: CongratsRepository
) : BaseViewModel() {

    private val _viewState = MutableLiveData<ViewState<*>>()
    val viewStateCongratsDTO: LiveData<ViewState<*>> = _viewState

    fun getView(wallet: String, hasNfcFeature: Boolean) {
        _viewState.postValue(ViewState.IdleState)
        // The handler from BaseViewModel turns an exception thrown during the repository call into
        // ErrorState2, so observers receive it as a state instead of the app crashing.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)) {
            manageResponseStatus(repository.getCongratsScreen(wallet, hasNfcFeature), _viewState)
        }
    }
}
