/*
 * Forwards a contact check by user id and amount to the contact check service and returns the raw
 * Retrofit response. Origin and journey id may be null.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.google.gson.JsonElement
import retrofit2.Response

internal suspend fun ContactCheckRepositoryImp.checkContactByUserIdRequest(
    userId: String,
    amount: String,
    flow: String,
    origin: String?,
    journeyId: String?
): Response<JsonElement> {
    return contactCheckService.checkContactByUserIdAmount(userId, amount, flow, origin, journeyId)
}
