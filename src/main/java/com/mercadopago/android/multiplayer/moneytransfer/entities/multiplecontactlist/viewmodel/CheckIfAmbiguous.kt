/*
 * Asks the contact check use case about one contact and stores in isAmbiguous whether the response
 * marks that user as ambiguous.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.multiplecontactlist.viewmodel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.commons.utils.UserType
import java.net.HttpURLConnection

internal suspend inline fun MultipleContactListViewModel.checkIfAmbiguous(contactData: String, userType: UserType) {
    val responseResult = contactCheckUseCase.check(contactData, "", "pcm_contact_check", userType)
    if (responseResult is SuccessResult && responseResult.statusCode == HttpURLConnection.HTTP_OK) {
        val data: JsonElement = responseResult.data

        val userAmbiguous = (data as? JsonObject)?.get("user_ambiguous")
        // Only a 200 success writes isAmbiguous: a non-object body or missing "user_ambiguous" key
        // gives false, while errors keep the old value.
        isAmbiguous = userAmbiguous != null && userAmbiguous.asBoolean
    }
}
