/*
 * Holds an exception and an ErrorCodes value as an ErrorResult2. It has the same fields as
 * ErrorState2 but is a separate type, printed as VoucherError.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

data class VoucherErrorState(
    val exception: Exception,
    val errorCode: ErrorCodes
) : ErrorResult2 {
    override fun toString() = "VoucherError(exception=$exception, errorCode=$errorCode)"
}
