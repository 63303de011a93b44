/*
 * Carries a failed call's exception with its ErrorCodes value as an ErrorResult2, and data-class
 * equality compares both fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

data class ErrorState2(
    val exception: Exception,
    val errorCode: ErrorCodes
) : ErrorResult2 {
    override fun toString() = "Error(exception=$exception, errorCode=$errorCode)"
}
