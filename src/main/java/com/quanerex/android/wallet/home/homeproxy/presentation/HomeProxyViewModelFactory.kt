/*
 * Builds the home proxy view model from the two use cases. create ignores modelClass and returns a
 * HomeProxyViewModel cast to whatever type was requested.
 */
package com.quanerex.android.wallet.home.homeproxy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.HomeUseCase
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.RefreshHomeUseCase

internal class HomeProxyViewModelFactory(
    val loadLastHomeUseCase: HomeUseCase,
    val shouldRefreshTabBarUseCase: RefreshHomeUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeProxyViewModel(
            loadLastHomeUseCase,
            shouldRefreshTabBarUseCase
        ) as T
    }
}
