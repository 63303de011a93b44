/*
 * Uploads one wrapped batch of contacts through the repository and returns the server's response
 * list, or null on any failure.
 */
package com.mercadopago.android.mpcontacts.core.network.usecases

import com.mercadopago.android.mpcontacts.core.network.dto.ContactListWrapper
import com.mercadopago.android.mpcontacts.core.network.dto.ItemUser
import com.mercadopago.android.mpcontacts.core.network.dto.PhoneBookUser
import com.mercadopago.android.mpcontacts.core.network.repositories.ContactsRepositoryImpl
import com.mercadopago.android.mpcontacts.core.network.repositories.NetworkRepository
import com.mercadopago.android.mpcontacts.core.utils.NetworkResult

internal class UploadContactsUseCase(
    private val contactRepository: NetworkRepository,
    private val contactListWrapper: ContactListWrapper<ItemUser>
) {

    suspend operator fun invoke(): ContactListWrapper<PhoneBookUser>? {
        // Unlike the search use case, both error kinds collapse to null here, so callers cannot
        // tell the error apart from the response. The repository must also be a
        // ContactsRepositoryImpl, or the cast throws.
        val result: ContactListWrapper<PhoneBookUser>?
        when (val response = (contactRepository as ContactsRepositoryImpl).uploadContacts(contactListWrapper)) {
            is NetworkResult.SuccessResult -> result =
                response.data as ContactListWrapper<PhoneBookUser>
            is NetworkResult.ErrorResult -> result = null
            is NetworkResult.NetworkErrorResult -> result = null
        }
        return result
    }
}
