/*
 * Copies context and discriminator from a TransactionHooksBodyBM into a TransactionHooksBodyDM.
 * Input of any other type makes the cast in map throw ClassCastException.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.TransactionHooksBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.TransactionHooksBodyBM
import com.mercadopago.android.px.internal.mappers.Mapper

class TransactionHooksBodyBMMapper : Mapper() {

    override fun map(value: Any): TransactionHooksBodyDM =
        (value as TransactionHooksBodyBM).run { TransactionHooksBodyDM(context, discriminator) }
}
