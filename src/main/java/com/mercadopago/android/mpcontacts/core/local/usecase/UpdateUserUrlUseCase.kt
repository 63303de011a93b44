/*
 * Updates a stored contact's avatar URL through the local repository, passing the given user id
 * together with the user id held by AuthenticationInstance; any failure is logged and never thrown
 * to the caller.
 */
package com.mercadopago.android.mpcontacts.core.local.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.repositories.LocalRepository

class UpdateUserUrlUseCase(private val repository: LocalRepository) {

    fun updateUserUrl(userId: String, url: String) {
        // A repository that is not a ContactsRoomRepositoryImpl fails the cast inside runCatching,
        // so that case also ends in the log.
        kotlin.runCatching {
            (repository as ContactsRoomRepositoryImpl).updateAvatarIfChanged(userId, AuthenticationInstance.userId, url)
        }.onFailure {
            Log.error("Contacts Room")
        }
    }
}
