/*
 * Queues an effect on effectChannel from a viewModelScope coroutine, so non-suspending callers can
 * emit it.
 */
package com.quanerex.android.instore.presentation.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public fun ISOnboardingViewModel.emitEffect(effect: ISOnboardingEffect) {
    viewModelScope.launch {
        effectChannel.send(effect)
    }
}
