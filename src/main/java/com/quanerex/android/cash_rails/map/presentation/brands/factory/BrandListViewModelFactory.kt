/*
 * Creates BrandListViewModel for a ViewModelProvider from four dependencies given at construction.
 * create compares the requested class for exact equality, so any other class, subclasses included,
 * throws ClassNotFoundException. The unchecked cast to T is sound only because that branch already
 * matched BrandListViewModel.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.map.domain.GetBrandListUseCase
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.map.domain.StoreMapRepositoryWrapper
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListViewModel
import com.quanerex.android.cash_rails.map.presentation.stores.mapper.StoreListAttrsMapper

@Suppress("UNCHECKED_CAST")
internal class BrandListViewModelFactory(
    private val getBrandListUseCase: GetBrandListUseCase,
    private val getOperationUseCase: GetUserLocationUseCase,
    private val storeListAttrsMapper: StoreListAttrsMapper,
    private val saveModalShowUseCase: StoreMapRepositoryWrapper,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == BrandListViewModel::class.java) {
            BrandListViewModel(
                getBrandListUseCase = getBrandListUseCase,
                getOperationUseCase = getOperationUseCase,
                storeListAttrsMapper = storeListAttrsMapper,
                storeMapRepositoryWrapper = saveModalShowUseCase,
            ) as T
        } else {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
    }
}
