/*
 * Holds a failed account load: the exception and the error code the view model derived from it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

internal data class ErrorState(val exception: Exception, val errorCode: ErrorCodes) :
    DynamicAccountState {
    override fun toString(): String = "Error(exception=$exception, errorCode=$errorCode)"
}
