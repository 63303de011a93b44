/*
 * Supplies the redirector view model to ViewModelProvider. One ContactCheckService from
 * ServiceFactory backs a single ContactCheckRepositoryImp, and that repository is shared by all
 * four use cases. The casts in AbstractRedirectorViewModel.fetchUser depend on this sharing.
 */
package com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.repository.ContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.commons.service.ContactCheckService
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckUseCase
import com.mercadopago.android.multiplayer.commons.usecase.ContactListUseCase
import com.mercadopago.android.multiplayer.commons.usecase.ContactSearchUseCase
import com.mercadopago.android.multiplayer.commons.usecase.SendMoneyUseCase

class RedirectorViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ServiceHelper instance is only the receiver of this block; return exits create
        // itself.
        ServiceHelper().run {
            val service = ServiceFactory.createService(ContactCheckService::class.java) as ContactCheckService
            // This one repository is what each use case's repository property holds, so casting
            // any of them back to ContactCheckRepositoryImp succeeds.
            val repo = ContactCheckRepositoryImp(service)
            // modelClass is ignored, and an AbstractRedirectorViewModel is returned for any
            // request. Because of erasure, asking for another type fails only where the caller
            // uses the result as that type.
            return AbstractRedirectorViewModel(
                ContactCheckUseCase(repo),
                ContactSearchUseCase(repo),
                SendMoneyUseCase(repo),
                ContactListUseCase(repo)
            ) as T
        }
    }
}
