/*
 * Runs one paged fetch of contact updates through the repository and flattens the three-way
 * network result into a single Search value.
 */
package com.mercadopago.android.mpcontacts.core.network.usecases

import com.mercadopago.android.mpcontacts.core.network.dto.PhoneBookUser
import com.mercadopago.android.mpcontacts.core.network.dto.Search
import com.mercadopago.android.mpcontacts.core.network.repositories.ContactsRepositoryImpl
import com.mercadopago.android.mpcontacts.core.network.repositories.NetworkRepository
import com.mercadopago.android.mpcontacts.core.utils.NetworkResult

internal class SearchUpdatesUseCase(
    private val contactRepository: NetworkRepository,
    private val lastModifiedDate: String?, private val limit: Int, private val offset: Int
) {

    suspend operator fun invoke(): Search<PhoneBookUser> {
        // The repository must be a ContactsRepositoryImpl at runtime; any other NetworkRepository
        // makes this cast throw ClassCastException.
        val response =
            (contactRepository as ContactsRepositoryImpl).searchUpdates(lastModifiedDate, limit, offset)
        // Both failure kinds yield an empty Search carrying the error, so callers never get null
        // and must check error instead.
        val result: Search<PhoneBookUser> = when (response) {
            is NetworkResult.SuccessResult -> response.data as Search<PhoneBookUser>
            is NetworkResult.ErrorResult -> Search<PhoneBookUser>().apply {
                this.error = response.error
            }

            is NetworkResult.NetworkErrorResult -> Search<PhoneBookUser>().apply {
                this.error = response.error
            }

        }
        return result
    }
}
