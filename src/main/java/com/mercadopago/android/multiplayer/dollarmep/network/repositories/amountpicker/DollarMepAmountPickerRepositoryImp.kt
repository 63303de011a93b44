/*
 * Fetches the amount picker through DollarMepService and wraps the result in ApiResult.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.amountpicker

import com.mercadopago.android.multiplayer.commons.dto.FlowConfig
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.AmountPicker
import com.mercadopago.android.multiplayer.commons.repository.MultiplayerRepository
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

class DollarMepAmountPickerRepositoryImp(val service: DollarMepService) : MultiplayerRepository {

    /**
     * flowConfig is not read here; the workflow id sent is always the fixed string below.
     */
    override suspend fun fetch(flowConfig: FlowConfig): ApiResult<AmountPicker?> =
        ApiResult.execute {
            service.getAmountPicker(
                workflowId = "dolar_mep_p2p_transfer"
            )
        }
}
