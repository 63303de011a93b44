/*
 * Forwards an email contact check to the repository's contact check service unchanged, returning
 * the raw Retrofit response without wrapping it.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.google.gson.JsonElement
import retrofit2.Response

internal suspend fun ContactCheckRepositoryImp.checkContactByEmailRequest(
    email: String,
    flow: String,
    origin: String,
    journeyId: String?
): Response<JsonElement> {
    return contactCheckService.checkContactByEmailFlow(email, flow, origin, journeyId)
}
