/*
 * Builds the send-money contact list view model for the lifecycle library's `ViewModelProvider`.
 * It creates a Room-backed contacts repository from the DAO of the `DBManager` singleton and two
 * repositories over services looked up in `ServiceFactory`. Each repository is wrapped in its use
 * case, and the caller's tracker is passed through. Every `create` call builds fresh use cases and
 * repositories.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.contactlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.mpcontacts.core.local.database.DBManager
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.repository.ContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.commons.service.ContactCheckService
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckUseCase
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository.SendRecentContactsRepository
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.service.RecentContactService
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.usecase.RecentContactsUseCase

class ContactListViewModelFactory(
    private val sendMoneyTracker: SendMoneyTracker
) : ViewModelProvider.Factory {

    /**
     * `modelClass` is never consulted: each call returns a new `ContactListViewModel`. Because of
     * type erasure, the unchecked cast means a request for any other type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The safe call means a null `DBManager` instance gives the repository a null DAO instead
        // of throwing at this point.
        val contactsRepository = ContactsRoomRepositoryImpl(
            DBManager.getInstance()?.contactDao()
        )
        // A `ServiceHelper` is constructed and discarded before the `ServiceFactory` lookups
        // below, and it keeps that position ahead of them.
        ServiceHelper()
        return ContactListViewModel(
            ContactCheckUseCase(ContactCheckRepositoryImp(ServiceFactory.getService(ContactCheckService::class.java))),
            RecentContactsUseCase(SendRecentContactsRepository(ServiceFactory.getService(RecentContactService::class.java))),
            UpdateUserUrlUseCase(contactsRepository),
            sendMoneyTracker
        ) as T
    }
}
