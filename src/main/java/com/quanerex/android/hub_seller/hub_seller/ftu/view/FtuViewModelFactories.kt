/*
 * Builds an FtuViewModel for ViewModelProvider, wiring a new FtuRemoteDataSource into an
 * FtuRepository.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.hub_seller.hub_seller.ftu.data.repository.FtuRepository
import com.quanerex.android.hub_seller.hub_seller.ftu.data.source.network.FtuRemoteDataSource

object FtuViewModelFactories {

    class Factory(context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val remoteDataSource = FtuRemoteDataSource()
            val repository = FtuRepository(remoteDataSource)

            // Any requested modelClass yields an FtuViewModel cast to T, and each call builds a
            // new data source and repository.
            return FtuViewModel(
                repository = repository
            ) as T
        }
    }
}
