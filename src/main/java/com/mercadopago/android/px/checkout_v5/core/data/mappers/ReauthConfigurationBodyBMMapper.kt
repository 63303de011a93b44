/*
 * Copies the reauth fields additionalInfo, operationId and withdrawId into a
 * ReauthConfigurationBodyDM, in constructor order.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.ReauthConfigurationBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthConfigurationBody
import com.mercadopago.android.px.internal.mappers.Mapper

class ReauthConfigurationBodyBMMapper : Mapper() {

    /**
     * Throws ClassCastException for any input that is not a ReauthConfigurationBody.
     */
    override fun map(value: Any) =
        with(value as ReauthConfigurationBody) {
            ReauthConfigurationBodyDM(additionalInfo, operationId, withdrawId)
        }
}
