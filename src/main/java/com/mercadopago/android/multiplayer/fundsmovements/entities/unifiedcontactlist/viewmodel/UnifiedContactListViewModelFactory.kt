/*
 * Builds UnifiedContactListViewModel by wiring four use cases to new repositories and services on
 * every create call. modelClass is ignored and the result is cast unchecked to T, so this factory
 * serves only that view model.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.mpcontacts.core.local.database.DBManager
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.repository.ContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.commons.service.ContactCheckService
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckUseCase
import com.mercadopago.android.multiplayer.fundsmovements.repositories.AccountCheckRepositoryImpl
import com.mercadopago.android.multiplayer.fundsmovements.repositories.ContactInputHintRepositoryImpl
import com.mercadopago.android.multiplayer.fundsmovements.service.LazyServices
import com.mercadopago.android.multiplayer.fundsmovements.usecase.AccountCheckUseCase
import com.mercadopago.android.multiplayer.fundsmovements.usecase.ContactInputHintUseCase

class UnifiedContactListViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val database = DBManager.database
        // If DBManager.database is null, contactDao is null and goes to the repository as it is.
        val contactDao = database?.contactDao
        val contactsRepository = ContactsRoomRepositoryImpl(contactDao)
        // One LazyServices instance supplies the primary service for account checks and the
        // secondary service for input hints.
        val lazyServices = LazyServices()
        val contactAccountRepository = AccountCheckRepositoryImpl(lazyServices.getPrimaryService())
        val usecase = AccountCheckUseCase(contactAccountRepository)
        val contactInputHintRepository = ContactInputHintRepositoryImpl(lazyServices.getSecondaryService())
        val contactInputHintUseCase = ContactInputHintUseCase(contactInputHintRepository)
        // The instance is discarded, so any effect comes from its constructor, which runs before
        // ServiceFactory creates the contact check service.
        ServiceHelper()
        val contactCheckService = ServiceFactory.createService(ContactCheckService::class.java)
        val contactCheckRepositoryImp = ContactCheckRepositoryImp(contactCheckService)
        val contactCheckUseCase = ContactCheckUseCase(contactCheckRepositoryImp)
        val updateUserUrlUseCase = UpdateUserUrlUseCase(contactsRepository)
        // Argument order must match the view model's constructor: account check, input hint,
        // contact check, user URL update.
        return UnifiedContactListViewModel(
            usecase,
            contactInputHintUseCase,
            contactCheckUseCase,
            updateUserUrlUseCase
        ) as T
    }
}
