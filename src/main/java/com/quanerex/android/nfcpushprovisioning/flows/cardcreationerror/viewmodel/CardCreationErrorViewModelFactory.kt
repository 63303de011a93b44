/*
 * Gives ViewModelProvider instances of CardCreationErrorViewModel. Every instance shares one
 * service and one repository, both built when this object is first used.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.repository.CardCreationErrorRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.service.CardCreationErrorService
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory

object CardCreationErrorViewModelFactory : ViewModelProvider.Factory {
    private val service = ServiceFactory.createService(CardCreationErrorService::class.java)
    private val repository = CardCreationErrorRepositoryImpl(service = service)

    /**
     * modelClass is ignored, and each call returns a new CardCreationErrorViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CardCreationErrorViewModel(repository = repository) as T
}
