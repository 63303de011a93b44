/*
 * Calls ScheduledTransfersApi and unwraps each response with getBodyOrThrow, tagging failures with
 * a per-operation error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

/**
 * The default builds a client through create; tests can pass a substitute api.
 */
class ScheduledTransfersService(
    private val scheduledTransfersApi: ScheduledTransfersApi = ScheduledTransfersApi.create()
) {

    suspend fun cancelTransfer(
        transferId: String,
        type: String?,
        flowId: String?,
        from: String?
    ) = scheduledTransfersApi.deleteScheduledTransfer(
        transferId,
        type,
        flowId,
        from
    ).getBodyOrThrow(
        ErrorCodes.DELETE_SCHEDULED_TRANSFER
    )

    suspend fun getScheduledTransfers(flowId: String?) = scheduledTransfersApi.fetchScheduledTransfers(flowId)
        .getBodyOrThrow(ErrorCodes.FETCH_SCHEDULED_TRANSFERS)
}
