/*
 * Creates the crypto contact-list view model, building its dependencies by hand on each call. One
 * API service feeds both the recent-contacts and contact-check repositories, while the local
 * contacts repository wraps the DAO of the contacts database.
 */
package com.mercadopago.android.multiplayer.crypto.entities.contactlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.mpcontacts.core.local.database.DBManager
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.multiplayer.crypto.network.CryptoNetworkHolder
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoRecentContactsRepository
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoContactCheckUseCase
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.usecase.RecentContactsUseCase

class CryptoContactListViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // When getDatabase returns null, the safe call passes a null DAO to the repository.
        val contactsRoomRepositoryImpl = ContactsRoomRepositoryImpl(
            DBManager.getDatabase()?.getContactDao()
        )

        // A new holder is made for each factory call, and its apiService value is shared by the
        // two repositories below.
        val apiService = CryptoNetworkHolder().apiService.value

        val recentContactsRepository = CryptoRecentContactsRepository(apiService)

        val contactCheckRepositoryImp = CryptoContactCheckRepositoryImp(apiService)

        // modelClass is never checked, so the result is cast to T whatever class was asked for.
        return CryptoContactListViewModel(
            CryptoContactCheckUseCase(contactCheckRepositoryImp),
            RecentContactsUseCase(recentContactsRepository),
            UpdateUserUrlUseCase(contactsRoomRepositoryImpl)) as T
    }
}
