/*
 * Holds the data model of a successful account load; toString labels it Success.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataModel

internal data class SuccessState(val data: DynamicDataModel) : DynamicAccountState {
    override fun toString(): String = "Success(data=$data)"
}
