/*
 * Review state holding the review-and-confirm API response as received, without unwrapping it;
 * toString labels it Ready(…).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse

internal data class ReadyState(val response: ApiResponse<ReviewAndConfirmResponse>) : ReviewAndConfirmState {
    override fun toString(): String = "Ready(response=$response)"
}
