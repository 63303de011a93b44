/*
 * Profile state wrapping a DynamicDataModel.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataModel

data class Success2(val data: DynamicDataModel): ProfileState {
    /**
     * The printed name is Success rather than Success2, so logs show "Success(data=...)".
     */
    override fun toString(): String = "Success(data=$data)"
}
