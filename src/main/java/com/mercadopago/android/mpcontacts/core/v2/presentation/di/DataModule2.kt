/*
 * Builds the data layer for contact sync when constructed. It combines a contact store backed by
 * the content resolver, a database store over the v2 DAO and a remote source into the sync
 * repository. It also creates a separate repository over the v1 DAO. Both DAOs come from the same
 * database lookup.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation.di

import android.content.Context
import com.mercadopago.android.mpcontacts.core.local.database.DBManager
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.utils.LocalContactsStore
import com.mercadopago.android.mpcontacts.core.v2.data.ContactSynchronizerRepositoryImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.ContactsLocalDataSourceImpl
import com.mercadopago.android.mpcontacts.core.v2.data.remote.ContactsRemoteDataSourceImpl
import com.mercadopago.android.mpcontacts.core.v2.data.remote.configuration.ContactsConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DataModule2(context: Context) {

    /**
     * Declared nullable, though init always assigns a new instance to each; ContactsContainer
     * still null-checks them.
     */
    val repository: ContactSynchronizerRepositoryImpl?
    val room: ContactsRoomRepositoryImpl?

    init {
        // The repository gets the IO dispatcher, unlike the use cases in DomainModule2, which use
        // Default.
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        val localDataSource =
            LocalContactsStore(context.contentResolver)
        // getDatabase may return null, so either DAO can be null and is passed on unchecked to the
        // stores below.
        val contactV1Dao = DBManager.getDatabase(context)?.contactDao()
        val contactDao = DBManager.getDatabase(context)?.contactV2Dao()
        val localStore: ContactsLocalDataSourceImpl = ContactsLocalDataSourceImpl(contactDao)
        val remoteDataSource = ContactsRemoteDataSourceImpl(
            api = ContactsConfiguration().api
        )
        repository = ContactSynchronizerRepositoryImpl(
            dispatcher = dispatcher,
            localDataSource = localDataSource,
            localStore = localStore,
            remoteDataSource = remoteDataSource
        )
        room = ContactsRoomRepositoryImpl(contactV1Dao)
    }
}
