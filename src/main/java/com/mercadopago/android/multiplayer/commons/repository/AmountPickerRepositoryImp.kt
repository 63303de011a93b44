/*
 * Chooses which amount-picker endpoint to call from a FlowConfig and returns its Retrofit response
 * unchanged.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.dto.FlowConfig
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.AmountPicker
import com.mercadopago.android.multiplayer.commons.service.AmountPickerService
import retrofit2.Response

internal class AmountPickerRepositoryImp(private val amountPickerService: AmountPickerService) {

    /**
     * When appFlowU is non-null, fetchAmountPicker is used and isAmbiguous is ignored. When it is
     * null, fetchAmbiguousAmountPicker is called with appFlow and isAmbiguous instead. Both calls
     * also pass isAuthorizedPayment, maxAmount and collectorId.
     */
    suspend fun getAmountPickerInfo(data: FlowConfig): Response<AmountPicker> =
        data.appFlowU?.let { appFlowUSafe ->
            amountPickerService.fetchAmountPicker(
                appFlowUSafe,
                data.isAuthorizedPayment,
                data.maxAmount,
                data.collectorId
            )
        } ?: amountPickerService.fetchAmbiguousAmountPicker(
            data.appFlow,
            data.isAmbiguous,
            data.isAuthorizedPayment,
            data.maxAmount,
            data.collectorId
        )
}
