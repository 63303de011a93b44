/*
 * Converts a PaymentMethodsBehaviourBody into a PaymentMethodBehaviourBodyDM. Behaviours run
 * through the BehaviourBodyMapper, and the two rule fields and the slider title are copied
 * unchanged.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.PaymentMethodBehaviourBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.PaymentMethodsBehaviourBody
import com.mercadopago.android.px.internal.mappers.Mapper

class PaymentMethodBehaviourBodyBMMapper(
    private val behaviourBodyBMMapper: BehaviourBodyMapper,
) : Mapper() {
    override fun map(value: Any) = with(value as PaymentMethodsBehaviourBody) {
        PaymentMethodBehaviourBodyDM(behaviours = behaviours?.let {
            // Null behaviours skip the mapper. Otherwise the value goes through the untyped map
            // and must be a BehaviourBody, or the cast inside that mapper throws.
            behaviourBodyBMMapper.map(it)
        },
            paymentMethodRules = paymentMethodRules,
            paymentTypeRules = paymentTypeRules,
            sliderTitle = sliderTitle
        )
    }


}
