/*
 * Success state that wraps a PaymentSelectorModel. Equality, hash and toString all delegate to
 * that model, so comparing two success states depends entirely on how PaymentSelectorModel defines
 * equals.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain

import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.PaymentSelectorModel

class PaymentSelectorSuccess(
    val data: PaymentSelectorModel
) : PaymentSelectorState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSelectorSuccess) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
