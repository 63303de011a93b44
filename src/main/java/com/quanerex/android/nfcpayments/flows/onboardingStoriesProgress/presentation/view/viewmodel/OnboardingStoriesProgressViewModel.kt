/*
 * Loads the onboarding stories screen through the repository inside viewModelScope and publishes
 * the outcome as a FlowState on LiveData that the view observes.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.flows.core.domain.FlowState
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.service.OnboardingStoriesProgressRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OnboardingStoriesProgressViewModel(
    private val repository: OnboardingStoriesProgressRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Written only with postValue, so for each call the view sees IdleState first and then either
     * ScreenInfoState or ErrorState.
     */
    private val _viewState: MutableLiveData<FlowState> = MutableLiveData()
    val viewState: LiveData<FlowState> = _viewState

    fun retrieveOnboardingScreen(isDefaultApp: Boolean, deepLinkQueryParams: Map<String, String>): Job = viewModelScope.launch {
        _viewState.postValue(FlowState.IdleState)
        // Success passes the loaded screen data into ScreenInfoState and Error passes its
        // exception into ErrorState; these are the only two outcomes handled.
        when (val result = repository.getViewsOnboarding(isDefaultApp, deepLinkQueryParams)) {
            is OperationResult.Success -> _viewState.postValue(FlowState.ScreenInfoState(result.value))
            is OperationResult.Error -> _viewState.postValue(FlowState.ErrorState(result.exception))
        }
    }
}
