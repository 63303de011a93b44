/*
 * Counts the signed-in user's contacts in the database and returns true only for a count of
 * exactly one. Any thrown error gives false.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.contacts.v2.data.local.ContactLocalDataSourceImpl

@Suppress("TooGenericExceptionCaught")
internal suspend fun ContactSynchronizerRepositoryImpl.lastUpdateIsNull(): Boolean {
    val localDataSource = localDataSource as ContactLocalDataSourceImpl
    return try {
        // A null database counts as 0, so the result is false: for example, 0 or 2 gives false and
        // 1 gives true.
        val count = localDataSource.database?.countContactsFromOwner(AuthenticationFacade.getUserId()) ?: 0
        count == 1
    } catch (e: Throwable) {
        false
    }
}
