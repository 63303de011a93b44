/*
 * Builds the onboarding stories ViewModel for ViewModelProvider and wires it to a repository made
 * from the given from value.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.service.OnboardingStoriesProgressRepository

class OnboardingStoriesProgressViewModelFactory(from: String) : ViewModelProvider.Factory {
    /**
     * Created once per factory, so every ViewModel this factory creates shares the same
     * repository.
     */
    private val repository = OnboardingStoriesProgressRepository(from, CoreUtilsImpl())

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OnboardingStoriesProgressViewModel(repository) as T
}
