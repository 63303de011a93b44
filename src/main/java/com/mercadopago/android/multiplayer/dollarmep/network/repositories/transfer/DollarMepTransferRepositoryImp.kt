/*
 * Builds the request headers for a dollar MEP transfer and submits it through DollarMepService,
 * with optional headers added only when their values exist.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.transfer

import com.quanerex.android.devices_sdk.devices.DeviceProfileIdSetter
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferData
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

class DollarMepTransferRepositoryImp(
    private val dollarMepService: DollarMepService
) : TransferRepository {

    /**
     * The header building and the service call both run inside ApiResult.safeApiCall, whose result
     * is returned.
     */
    override suspend fun transfer(transferData: TransferData, idempotencyKey: String) = ApiResult.safeApiCall {
        // The map is mutable so optional headers can be added below; a null productId falls back
        // to a fixed id.
        val headers = mutableMapOf(
            "X-Product-Id" to (transferData.productId ?: "CQPS7RADQHIK8NAIP850"),
            "X-Workflow-Id" to "dolar_mep_p2p_transfer",
            "X-Idempotency-Key" to idempotencyKey
        )

        // Session id kept by the devices SDK, sent only when available
        DeviceProfileIdSetter.getProfileId()?.let { profileId ->
            headers["X-Meli-Session-Id"] = profileId
        }

        // Added only when both reauth and its token are non-null.
        transferData.reauth?.reauthToken?.let { reauthToken ->
            headers["X-ReAuthToken"] = reauthToken
        }

        // All optional headers must already be in the map here, since it is passed as built.
        dollarMepService.createTransfer(
            headersTransfer = headers,
            transferData = transferData
        )
    }
}
