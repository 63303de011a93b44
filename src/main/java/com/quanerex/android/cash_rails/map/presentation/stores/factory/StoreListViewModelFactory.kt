/*
 * Builds StoreListViewModel instances for the ViewModelProvider, handing each one the four
 * collaborators this factory is constructed with. Requests for any other ViewModel class fail with
 * an exception instead of returning a default.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.map.domain.GetStoreListUseCase
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.map.domain.StoreMapRepositoryWrapper
import com.quanerex.android.cash_rails.map.presentation.stores.StoreListViewModel
import com.quanerex.android.cash_rails.map.presentation.stores.mapper.StoreListAttrsMapper

class StoreListViewModelFactory(
    private val getStoreListUseCase: GetStoreListUseCase,
    private val getOperationUseCase: GetUserLocationUseCase,
    private val storeListAttrsMapper: StoreListAttrsMapper,
    private val saveModalShowUseCase: StoreMapRepositoryWrapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses exact class equality, so a subclass of StoreListViewModel falls to the
        // else branch; the unchecked cast to T holds because this branch only runs when T is
        // StoreListViewModel.
        return when (modelClass) {
            StoreListViewModel::class.java ->
                StoreListViewModel(
                    getStoreListUseCase,
                    getOperationUseCase,
                    storeListAttrsMapper,
                    saveModalShowUseCase
                ) as T
            else -> throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
    }
}
