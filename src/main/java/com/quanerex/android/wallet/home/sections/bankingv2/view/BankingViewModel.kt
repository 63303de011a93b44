/*
 * Wraps a HomeStateRepository so callers can ask it to update its state.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

import androidx.lifecycle.ViewModel
import com.quanerex.android.wallet.home.sections.core.states.HomeStateRepository

class BankingViewModel(private val hiddenState : HomeStateRepository) : ViewModel() {
    fun updateHiddenState() {
        hiddenState.updateState()
    }
}
