/*
 * Builds LandingViewModel for ViewModelProvider from a presentation mapper, a cashin polling use
 * case and a network status use case. Each view model it creates shares these same stored
 * references.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckCashinPolling
import com.quanerex.android.cash_rails.cashin.cashback.presentation.landing.LandingViewModel
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackPresentationMapper
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase

@Suppress("UNCHECKED_CAST")
internal class LandingViewModelFactory(
    private val checkCashinAttrsMapper: CashbackPresentationMapper,
    private val checkCashinPollingUseCase: CheckCashinPolling,
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact LandingViewModel class is accepted. Any other class, including a subclass,
        // throws ClassNotFoundException.
        if (modelClass != LandingViewModel::class.java) {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }

        // The guard above makes this cast to T correct. The constructor's parameter names differ
        // from the field names, so the named arguments do the matching.
        return LandingViewModel(
            networkStatusUseCase = getNetworkStatusUseCase,
            checkCashinPollingUseCase = checkCashinPollingUseCase,
            checkCashinAttrsMapper = checkCashinAttrsMapper,
        ) as T
    }
}
