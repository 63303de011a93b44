/*
 * ViewModelProvider factory that ignores the requested class, always builds a
 * SecurityCodeViewModel from the engine and tracker it was given, and casts the result unchecked
 * to T.
 */
package com.quanerex.android.smarttokenization.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.track.SmartTokenizationTracker

internal class SecurityCodeViewModelFactory(
    private val smartTokenizationEngine: SmartTokenizationEngine?,
    private val tracker: SmartTokenizationTracker?,
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SecurityCodeViewModel(
            smartTokenizationEngine,
            tracker,
        ) as T
    }
}
