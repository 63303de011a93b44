/*
 * Repository that fetches checkout data from SendMoneyService inside ApiResult.safeApiCall. Its
 * companion holds a helper that rejects missing required fields.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.service.SendMoneyService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult

class CheckoutDataRepositoryImp(
    val sendMoneyService: SendMoneyService
) : CheckoutDataRepository {

    suspend fun getCheckoutData(
        sendMoneyData: SendMoneyData,
        flow: String,
        session: String?
    ) = ApiResult.safeApiCall {
        sendMoneyService.getCheckoutData(
            sendMoneyData,
            session,
            flow
        )
    }

    companion object {
        /**
         * Throws a plain Exception when the field is null, and an empty string passes. For
         * example, the message "flow" gives the text "flow is required".
         */
        fun checkRequired(field: String?, message: String) {
            if (field == null) throw Exception("$message is required")
        }
    }
}
