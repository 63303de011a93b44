/*
 * Event carrying a TransferDetailResponse; as a data class, two instances are equal when their
 * responses are equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain

import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse

data class Success(val transferDetailResponse: TransferDetailResponse) : TransferDetailEvent
