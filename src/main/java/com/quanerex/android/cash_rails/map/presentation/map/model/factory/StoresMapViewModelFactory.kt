/*
 * Builds StoresMapViewModel instances for ViewModelProvider from the six use cases held by the
 * factory. Only StoresMapViewModel is recognised; any other class makes create throw.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase
import com.quanerex.android.cash_rails.map.domain.GetCardDataUseCase
import com.quanerex.android.cash_rails.map.domain.GetStoreMapByConfigUseCase
import com.quanerex.android.cash_rails.map.domain.GetStoreMapUseCase
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.map.domain.SaveWithoutLocationOrGpsUseCase
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapViewModel

/**
 * Every view model this factory creates gets the same use case instances. Each parameter goes to
 * the StoresMapViewModel parameter of the same name, so read its type to know which use case it
 * holds.
 */
internal class StoresMapViewModelFactory(
    private val getStoreMapByConfigUseCase: GetStoreMapByConfigUseCase,
    private val getStoreMapUseCase: GetStoreMapUseCase,
    private val getOperationUseCase: GetUserLocationUseCase,
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
    private val getFirstExecutionTimerUseCase: GetCardDataUseCase,
    private val saveFirstExecutionTimerUseCase: SaveWithoutLocationOrGpsUseCase,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but it holds because this branch runs only when modelClass is
     * StoresMapViewModel's own class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is by class equality, so a subclass or any other ViewModel class falls to the
        // else branch and throws ClassNotFoundException.
        return when (modelClass) {
            StoresMapViewModel::class.java ->
                StoresMapViewModel(
                    getStoreMapByConfigUseCase = getStoreMapByConfigUseCase,
                    getStoreMapUseCase = getStoreMapUseCase,
                    getOperationUseCase = getOperationUseCase,
                    getNetworkStatusUseCase = getNetworkStatusUseCase,
                    getFirstExecutionTimerUseCase = getFirstExecutionTimerUseCase,
                    saveFirstExecutionTimerUseCase = saveFirstExecutionTimerUseCase,
                ) as T

            else -> throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
    }
}
