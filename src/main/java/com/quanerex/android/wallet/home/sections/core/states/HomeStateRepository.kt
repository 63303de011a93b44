/*
 * Exposes the home balance hidden flag as LiveData, seeding it from a string stored in
 * SharedPreferences. The init block pushes that stored visibility into BankingBalanceState, which
 * isHidden and updateState then read.
 */
package com.quanerex.android.wallet.home.sections.core.states

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility

class HomeStateRepository(
    private val sharedPreferences: SharedPreferences,
    private val name: String,
    private val defValue: Boolean
)  {

    private val _state = MutableLiveData<Boolean?>(null)
    val state: LiveData<Boolean?> = _state

    init {
        val stateValue = sharedPreferences.getString(name, "SHOWN")
        val stateString = stateValue ?: "SHOWN"

        _state.value = stateString == "HIDDEN"
        // A missing value falls back to SHOWN, but a stored string that is not a
        // BankingBalanceVisibility name makes valueOf throw IllegalArgumentException.
        val visibility = BankingBalanceVisibility.valueOf(stateString)
        BankingBalanceState.setVisibility(sharedPreferences, visibility)
    }

    fun isHidden(): Boolean =
        BankingBalanceState.getVisibility() == BankingBalanceVisibility.HIDDEN

    fun updateState() {
        BankingBalanceState.toggleVisibility(sharedPreferences)
        _state.value = BankingBalanceState.getVisibility() == BankingBalanceVisibility.HIDDEN
    }
}
