package com.mercadopago.android.cashin.payer.v2.domain.usecases.ryc

import com.mercadopago.android.cashin.payer.v2.data.api.CashinApiClient
import com.mercadopago.android.cashin.payer.v2.domain.models.ryc.ConfirmComponents
import com.mercadopago.android.cashin.payer.v2.domain.models.ryc.ConfirmStatus

/**
 * The payer's confirm of a reference. Null when the backend sends no body or a status other than
 * "success" or "error" (compared without case).
 */
class GetConfirmUseCase(private val api: CashinApiClient = CashinApiClient()) {

    suspend fun execute(referenceId: String): ConfirmComponents? {
        val status = api.confirm(referenceId)?.status ?: return null
        val confirmStatus = ConfirmStatus.values().firstOrNull { it.status.equals(status, ignoreCase = true) }
            ?: return null
        return ConfirmComponents(confirmStatus)
    }
}
