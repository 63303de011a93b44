/*
 * Builds the tab bar switch view model for ViewModelProvider, wiring a fresh remote source into a
 * fresh repository on every create call.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.repository.TabbarSwitchRepository
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.network.TabbarSwitchRemoteSource

object TabbarSwitchViewModelFactories {

    class ViewModelFactory2(context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val remoteSource = TabbarSwitchRemoteSource()
            val repository = TabbarSwitchRepository(remoteSource)
            // Erasure makes this cast unchecked, so a request for any class other than
            // TabbarSwitchViewModel or a supertype fails only where the caller uses the result.
            val viewmodel= (TabbarSwitchViewModel(
                repository = repository
            ) as T)

            return viewmodel
        }
    }
}
