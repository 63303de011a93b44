/*
 * Loads the feedback screen and exposes its progress as ViewState LiveData. getView posts
 * IdleState, then either runs the repository call and hands the result to manageResponseStatus, or
 * posts ErrorState2 at once when an argument is null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.repository.EducationalFeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EducationalFeedbackViewModel(private val repository: EducationalFeedbackRepository) : BaseViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewStateFeedbackDTO: LiveData<ViewState> get() = _viewState

    fun getView(errorType: String?, wallet: String?) {
        // postValue delivers later on the main thread. With null arguments, IdleState and
        // ErrorState2 are posted back to back, so observers may see only ErrorState2.
        _viewState.postValue(ViewState.IdleState)
        if (errorType != null && wallet != null) {
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)) {
                val result = repository.getEducationalFeedbackScreen(errorType, wallet)
                manageResponseStatus(result, _viewState)
            }
        } else {
            val illegalState = IllegalStateException("ErrorType or Wallet is null")
            _viewState.postValue(ViewState.ErrorState2(illegalState))
        }
    }
}
