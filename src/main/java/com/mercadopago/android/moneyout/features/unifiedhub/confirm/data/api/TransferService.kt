/*
 * Wraps TransferApi so that callers receive the decoded ApiResponse instead of a Retrofit
 * Response. Each method sends the caller's transferId as the idempotency key, together with the
 * device id and body. It then unwraps the result with getBodyOrThrow, tagging any failure with an
 * error code specific to that endpoint.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestBody

/**
 * The default argument builds a real client from TransferApi.createApi; passing a TransferApi lets
 * another implementation be used.
 */
class TransferService(
    private val transferApi: TransferApi = TransferApi.createApi()
) {
    suspend fun postScheduledTransfer(
        requestBody: TransferRequestBody,
        deviceId: String,
        transferId: String
    ): ApiResponse<TransferReceiptResponse> {

        // transferId is also the idempotency key, so retrying with the same transferId sends the
        // same key again.
        val transferResponse = transferApi.createScheduledTransfer(
            idempotencyKey = transferId,
            deviceId = deviceId,
            body = requestBody,
        )
        return transferResponse.getBodyOrThrow(ErrorCodes.POST_CREATE_SCHEDULED_TRANSFER)

    }

    suspend fun postTransfer(
        requestBody: TransferRequestBody,
        deviceId: String,
        transferId: String
    ): ApiResponse<TransferReceiptResponse> {

        val transferResponse = transferApi.createTransfer(
            idempotencyKey = transferId,
            deviceId = deviceId,
            body = requestBody,
        )
        return transferResponse.getBodyOrThrow(ErrorCodes.POST_CREATE_TRANSFER)

    }
}
