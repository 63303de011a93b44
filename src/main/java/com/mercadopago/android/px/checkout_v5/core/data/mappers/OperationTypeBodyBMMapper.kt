/*
 * Translates each domain operation type into the data-layer constant of the same name, one to one.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.OperationTypeBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.OperationTypeBodyBM
import com.mercadopago.android.px.internal.mappers.Mapper

class OperationTypeBodyBMMapper : Mapper() {

    override fun map(value: Any): OperationTypeBodyDM = mapOperationType(value as OperationTypeBodyBM)

    /**
     * As an expression without an else branch, this when compiles only because its four cases
     * cover every OperationTypeBodyBM value. Any new value needs its own branch here.
     */
    fun mapOperationType(value: OperationTypeBodyBM): OperationTypeBodyDM =
        when (value) {
            OperationTypeBodyBM.PAYMENT -> OperationTypeBodyDM.PAYMENT
            OperationTypeBodyBM.TRANSFER -> OperationTypeBodyDM.TRANSFER
            OperationTypeBodyBM.DONATION -> OperationTypeBodyDM.DONATION
            OperationTypeBodyBM.MONEY_IN -> OperationTypeBodyDM.MONEY_IN
        }

}
