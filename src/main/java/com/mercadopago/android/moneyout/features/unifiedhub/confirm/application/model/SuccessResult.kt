/*
 * Effect carrying the transfer receipt API response; toString prints Success(response=…) using
 * ApiResponse's own string form.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse

data class SuccessResult(val response: ApiResponse<TransferReceiptResponse>): ConfirmEffect {
    override fun toString(): String = "Success(response=$response)"
}
