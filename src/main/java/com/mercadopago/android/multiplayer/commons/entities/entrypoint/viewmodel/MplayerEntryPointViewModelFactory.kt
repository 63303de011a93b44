/*
 * Builds the entry point view model by chaining a created ContactCheckService into
 * ContactCheckRepositoryImp, then into ContactSyncUseCase. It passes that use case together with a
 * new WhatsAppRedirectDeeplinkUseCase to the MplayerEntryPointViewModel constructor.
 */
package com.mercadopago.android.multiplayer.commons.entities.entrypoint.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.repository.ContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.commons.service.ContactCheckService
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.usecase.ContactSyncUseCase
import com.mercadopago.android.multiplayer.commons.usecase.WhatsAppRedirectDeeplinkUseCase

class MplayerEntryPointViewModelFactory: ViewModelProvider.Factory {
    /**
     * modelClass is never inspected, so every call returns a new MplayerEntryPointViewModel with
     * its own fresh service, repository and use case instances.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val mLServiceHelper = ServiceHelper()
        val contactCheckService = ServiceFactory.createService(
            ContactCheckService::class.java)
        val contactCheckRepositoryImp = ContactCheckRepositoryImp(contactCheckService)
        val contactSyncUseCase = ContactSyncUseCase(contactCheckRepositoryImp)
        val whatsAppRedirectDeeplinkUseCase = WhatsAppRedirectDeeplinkUseCase()
        // The cast to T is unchecked because T is erased at runtime, and this annotation only
        // silences that warning.
        @Suppress("UNCHECKED_CAST")
        return MplayerEntryPointViewModel(
            contactSyncUseCase,
            whatsAppRedirectDeeplinkUseCase
        ) as T
    }
}
