/*
 * Converts a BehaviourBody into a BehaviourBodyDM. Each of the two optional modal contents goes to
 * its own injected mapper, and type is copied unchanged.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.BehaviourBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.BehaviourBody
import com.mercadopago.android.px.internal.mappers.Mapper

class BehaviourBodyMapper(
    private val modalContentBodyBMMapper: ModalContentBodyBMMapper,
    private val pxModalContentBodyBMMapper: PXModalContentBodyBMMapper
) : Mapper() {

    /**
     * A null modal content skips its mapper and stays null. Passing anything other than a
     * BehaviourBody throws ClassCastException at the cast.
     */
    override fun map(value: Any) = with(value as BehaviourBody) {
        BehaviourBodyDM(
            modalContent?.let { modalContentBodyBMMapper.mapModalContentBody(it) },
            pxModalContent?.let { pxModalContentBodyBMMapper.mapPXModalContentBody(it) },
            type
        )
    }
}
