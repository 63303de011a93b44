/*
 * Puts one input type and its value into a single-entry map and forwards it with the other
 * arguments to the contact check service.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.google.gson.JsonElement
import retrofit2.Response

internal suspend fun ContactCheckRepositoryImp.checkContactByInputRequest(
    inputType: String,
    inputData: String,
    flow: String,
    origin: String?,
    amount: String?,
    journeyId: String?
): Response<JsonElement> {
    // For example, inputType "phone" with inputData "123" gives the map {phone=123}.
    val input = HashMap<String, String>()
    input[inputType] = inputData
    return contactCheckService
        .checkContactByFields(input, amount, flow, origin, journeyId)
}
