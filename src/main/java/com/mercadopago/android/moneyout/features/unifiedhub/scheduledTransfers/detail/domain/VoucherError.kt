/*
 * Event pairing a caught exception with an ErrorCodes value, as one TransferDetailEvent outcome.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

data class VoucherError(val exception: Exception, val errorCode: ErrorCodes) : TransferDetailEvent
