/*
 * Drives the onboarding rules screen through two LiveData outputs: a rules deep link string and a
 * flag that asks the screen to close onboarding. onboardingRules collects the rules use case's
 * flow and routes each result, publishing non-empty data as the link and turning empty data or any
 * error into a close request. isExpiredOrNullCache runs separately, asking the cache-expiry use
 * case first and only then triggering the rules cache fallback.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboardingrules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingStepUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.GetOnboardingRulesUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.IsOnboardingCacheExpiredUseCaseImpl
import com.quanerex.android.onboarding.onboarding.utils.Result2
import kotlinx.coroutines.launch

internal class OnboardingRulesViewModel(
    private val getOnboardingRulesUseCase: OnboardingStepUseCase,
    private val isOnboardingCacheExpiredUseCase: OnboardingFlowUseCase
) : ViewModel() {

    /**
     * Written only by handleSuccess, so observers never receive an empty string here.
     */
    private val _onboardingRulesDeepLink = MutableLiveData<String>()
    val onboardingRulesDeepLink: LiveData<String>
        get() = _onboardingRulesDeepLink

    /**
     * Only ever set to true, by empty data or an error, and never reset.
     */
    private val _shouldCloseOnboarding = MutableLiveData<Boolean>()
    val shouldCloseOnboarding: LiveData<Boolean>
        get() = _shouldCloseOnboarding

    // Refreshes the stored rules only when the cache is expired or missing.
    fun isExpiredOrNullCache() {
        viewModelScope.launch {
            if ((isOnboardingCacheExpiredUseCase as IsOnboardingCacheExpiredUseCaseImpl).invoke()) {
                (getOnboardingRulesUseCase as GetOnboardingRulesUseCaseImpl).cacheFallback()
            }
        }
    }

    fun onboardingRules() {
        // Every emission is handled in order, so a flow that emits several results can update both
        // LiveData values in turn; collection stops when viewModelScope is cancelled.
        viewModelScope.launch {
            (getOnboardingRulesUseCase as GetOnboardingRulesUseCaseImpl).invoke().collect { result ->
                when (result) {
                    is Result2.Success -> handleSuccess(result.data)
                    is Result2.Error -> handleError(result.exception)
                }
            }
        }
    }

    private fun handleSuccess(data: String) {
        // An empty string, for example "", closes onboarding instead of publishing a blank link.
        if (data.isNotEmpty()) {
            _onboardingRulesDeepLink.value = data
        } else {
            _shouldCloseOnboarding.value = true
        }
    }

    private fun handleError(exception: Exception) {
        // The exception is not inspected, so every failure type has the same outcome.
        _shouldCloseOnboarding.value = true
    }
}
