/*
 * Builds the tap-to-pause view model by hand through a chain: ApiServiceFactory makes the API
 * interface, Tap2PauseService wraps it, the remote datasource takes the service, and the
 * repository takes the datasource plus a dispatcher provider. Each create call builds a fresh
 * chain and caches nothing.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.nfcpayments.core.apiAdapter.ApiServiceFactory
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.Tap2PauseRemoteDatasourceImpl
import com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.service.Tap2PauseApi
import com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.service.Tap2PauseService
import com.quanerex.android.nfcpayments.flows.tap2pause.data.repository.Tap2PauseRepositoryImpl

class Tap2PauseViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so the result is always a Tap2PauseViewModel and the unchecked
     * cast holds only when T is that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val apiService =
            ApiServiceFactory.createService(Tap2PauseApi::class.java)

        val tap2PauseService = Tap2PauseService(
            apiService
        )

        val remoteDatasource = Tap2PauseRemoteDatasourceImpl(
            service = tap2PauseService,
        )

        val coroutineDispatcher = CoreUtilsImpl()

        val repository = Tap2PauseRepositoryImpl(
            remoteDatasource = remoteDatasource,
            coroutineDispatcher = coroutineDispatcher
        )

        // This is a second CoreUtilsImpl instance, so the repository and the view model do not
        // share one.
        val coreUtils = CoreUtilsImpl()

        @Suppress("UNCHECKED_CAST")
        return Tap2PauseViewModel(repository, coreUtils) as T
    }
}
