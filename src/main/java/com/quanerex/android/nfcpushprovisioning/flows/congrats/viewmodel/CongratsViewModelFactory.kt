/*
 * Builds each CongratsViewModel from one service and one repository, both created once when the
 * object is first initialized, so every view model it makes shares that repository.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.flows.congrats.repository.CongratsRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.congrats.service.CongratsService2
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory

internal object CongratsViewModelFactory : ViewModelProvider.Factory {

    private val service: CongratsService2 =
        ServiceFactory.createService(CongratsService2::class.java)
    private val repository: CongratsRepositoryImpl = CongratsRepositoryImpl(service = service)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not checked, and the cast is unchecked.
        return CongratsViewModel(repository) as T
    }
}
