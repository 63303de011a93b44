/*
 * Reads all contacts belonging to the signed-in user directly from the database of the concrete
 * local data source. It returns null when that database is absent, and it logs and returns null
 * when an error is thrown.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Logger
import com.mercadopago.android.multiplayer.contacts.v2.data.local.ContactLocalDataSourceImpl
import com.mercadopago.android.multiplayer.contacts.v2.data.local.model.ContactEntity

@Suppress("TooGenericExceptionCaught")
internal suspend fun ContactSynchronizerRepositoryImpl.findContactsFromOwner(): List<ContactEntity>? {
    // This cast sits outside the try, so an implementation of any other type fails here rather
    // than yielding null.
    val localDataSource = localDataSource as ContactLocalDataSourceImpl
    return try {
        val userId = AuthenticationFacade.getUserId()
        // A null database skips the query and yields null.
        localDataSource.database?.getContactsFromOwner(userId)
    } catch (e: Throwable) {
        Logger.error("Contacts Room")
        null
    }
}
