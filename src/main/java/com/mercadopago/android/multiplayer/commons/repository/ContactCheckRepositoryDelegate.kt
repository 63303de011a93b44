/*
 * Each extension casts its ContactCheckRepository receiver to ContactCheckRepositoryImp, so any
 * other implementation fails with a ClassCastException. The phone overloads skip the
 * implementation's methods and call its contact check service directly inside
 * ApiResult.safeApiCall, with a null journey id.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.utils.ApiResult

// Overloads that leave out the optional origin and journey id
object ContactCheckRepositoryDelegate {

    /**
     * Passes null for both origin and journey id to the implementation's own five-argument
     * checkContactByUserId.
     */
    suspend fun ContactCheckRepository.checkContactByUserId(userId: String, amount: String, flow: String) =
        (this as ContactCheckRepositoryImp).checkContactByUserId(userId, amount, flow, null, null)
    suspend fun ContactCheckRepository.checkContactByPhoneNumber(phone: String, flow: String?, origin: String?) =
        (this as ContactCheckRepositoryImp).let { repository ->
            ApiResult.safeApiCall { repository.contactCheckService.checkContactByPhone(phone, flow, origin, null) }
        }
    /**
     * Same as the overload above, but it also sends phoneEdit to the phone-and-edit endpoint of
     * the service.
     */
    suspend fun ContactCheckRepository.checkContactByPhoneNumber(phone: String, phoneEdit: String, flow: String?, origin: String?) =
        (this as ContactCheckRepositoryImp).let { repository ->
            ApiResult.safeApiCall { repository.contactCheckService.checkContactByPhoneAndEdit(phone, phoneEdit, flow, origin, null) }
        }

}
