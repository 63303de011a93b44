/*
 * Supplies CardCreationViewModel instances to ViewModelProvider and wires each one to a repository
 * built on a service from ServiceFactory. Because this is an object, the service and repository
 * are created once, when it is initialised, and every ViewModel it returns shares them.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.repository.CardCreationRepository
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.repository.CardCreationRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.service.CardCreationService
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory

object CardCreationViewModelFactory: ViewModelProvider.Factory {

    private val cardCreationService: CardCreationService =
        ServiceFactory.createService(CardCreationService::class.java)

    private val repository: CardCreationRepository =
        CardCreationRepositoryImpl(service = cardCreationService)

    /**
     * modelClass is not inspected, so every call builds a new CardCreationViewModel and casts it
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CardCreationViewModel(repository) as T
    }
}
