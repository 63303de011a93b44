/*
 * Status wrapping a loaded AccountSection2, whose toString prints it under the label "Success"
 * instead of the class name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.model.AccountSection2

data class SuccessState(val data: AccountSection2) : AccountStatus2 {
    override fun toString() = "Success(data=$data)"
}
