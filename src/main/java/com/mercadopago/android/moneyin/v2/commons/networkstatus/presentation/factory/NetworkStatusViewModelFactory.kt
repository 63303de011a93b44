/*
 * ViewModelProvider factory that injects the repository it holds into NetworkStatusViewModel, the
 * only ViewModel class it can create.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.NetworkStatusRepository
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel

internal class NetworkStatusViewModelFactory(
    private val repository: NetworkStatusRepository,
) : ViewModelProvider.Factory {

    /**
     * Matching uses exact Class equality, so a subclass of NetworkStatusViewModel or any other
     * ViewModel type falls to the else branch and throws ClassNotFoundException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            NetworkStatusViewModel::class.java -> NetworkStatusViewModel(repository) as T
            else -> throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }

}
