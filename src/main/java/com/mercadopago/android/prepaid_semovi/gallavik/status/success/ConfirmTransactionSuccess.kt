/*
 * Success result for the confirm stage, always tagged CONFIRM_TRANSACTION, holding the device
 * response and an optional transaction id.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.success

import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse

class ConfirmTransactionSuccess(
    val confirmTransactionDevice: GallavikInitTransactionResponse,
    val transactionId: String?
): GallavikSuccess(GallavikSuccessCategory.CONFIRM_TRANSACTION)
