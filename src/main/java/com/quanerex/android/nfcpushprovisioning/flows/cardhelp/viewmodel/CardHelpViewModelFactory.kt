/*
 * Creates CardHelpViewModel instances for ViewModelProvider. Because this is a singleton object,
 * the service and repository are built once and the same repository goes to every view model it
 * creates.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.repository.CardHelpRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.service.CardHelpService
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory

object CardHelpViewModelFactory : ViewModelProvider.Factory {
    /**
     * Created on first access to the object, before any create call can run.
     */
    private val service = ServiceFactory.createService(CardHelpService::class.java)
    private val repository = CardHelpRepositoryImpl(cardHelpService = service)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CardHelpViewModel(repository) as T
    }
}
