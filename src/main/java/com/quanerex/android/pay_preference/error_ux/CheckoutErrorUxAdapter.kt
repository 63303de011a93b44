/*
 * Implements f by reading the session id and the flow_id and product_id query parameters from
 * CheckoutCredentials, returning empty strings when any is missing, plus two fixed constants.
 */
package com.quanerex.android.pay_preference.error_ux

import com.quanerex.android.pay_preference.model.CheckoutCredentials
import com.mercadopago.android.px.core.presentation.errorux.f

class CheckoutErrorUxAdapter(private val credentials: CheckoutCredentials) : f {
    override fun a(): String = credentials.sessionId.orEmpty()

    override fun b(): String = credentials.queryParams["flow_id"].orEmpty()

    override fun c(): String = "px-pay-preference-android"

    override fun d(): String = "does_not_apply"

    override fun getProductId(): String = credentials.queryParams["product_id"].orEmpty()
}
