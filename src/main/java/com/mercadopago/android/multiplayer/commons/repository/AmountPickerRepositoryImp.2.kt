/*
 * Repository that asks AmountPickerService for amount picker info for a given FlowConfig and
 * returns whatever ApiResult.safeApiCall makes of that suspending call.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.dto.FlowConfig
import com.mercadopago.android.multiplayer.commons.service.AmountPickerService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult

class AmountPickerRepositoryImp(
    val amountPicker: AmountPickerService
) : AmountPickerRepository {

    override suspend fun getAmountPickerInfo(flowConfig: FlowConfig) =
        ApiResult.safeApiCall { amountPicker.getAmountPickerInfo(flowConfig) }
}
