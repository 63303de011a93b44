package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

/**
 * Status wrapping an exception, whose toString prints it under the label "Error".
 */
data class ErrorState2(val exception: Exception) : AccountStatus2 {
    override fun toString() = "Error(exception=$exception)"
}
