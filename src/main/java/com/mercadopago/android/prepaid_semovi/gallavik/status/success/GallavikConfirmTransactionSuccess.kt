/*
 * Wraps a confirmed transaction's response and an optional, possibly null reference id as a
 * GallavikSuccess tagged CONFIRM_TRANSACTION.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.success

import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse

class GallavikConfirmTransactionSuccess(
    val confirmTransactionDevice: GallavikInitTransactionResponse,
    val referenceId: String?
): GallavikSuccess(GallavikSuccessCategory.CONFIRM_TRANSACTION)
