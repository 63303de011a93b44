/*
 * Defers sending a user's selected money options to the balance service's pricing update and
 * returns the resulting resume Response.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionResume
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionSelected
import retrofit2.Response

internal class SelectReleaseSettingRepositoryImplPutMoneyOptions(
    private val repository: SelectReleaseSettingRepositoryImpl,
    private val userId: String,
    private val moneyOptionSelectedArrayList: ArrayList<MoneyOptionSelected>
) : suspend () -> Response<MoneyOptionResume> {

    /**
     * The list is held by reference, so changes made to it before invoke runs are included in the
     * request.
     */
    override suspend fun invoke(): Response<MoneyOptionResume> =
        repository.balanceService.updatePricing(userId, moneyOptionSelectedArrayList)
}
