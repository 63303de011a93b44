/*
 * Connects the release-days screen to its data source. Each method launches a coroutine in the
 * caller's scope, reads or saves money options through the repository held by the use case, and
 * passes the ApiResult to a callback inside that coroutine.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.model

import com.mercadopago.mpos.fcu.domain.repositories.SelectReleaseSettingRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SelectReleaseSettingUseCase
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionResume
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionSelected
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.PricingConfiguration
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectReleaseSettingModel(
    private val selectReleaseSettingUseCase: SelectReleaseSettingUseCase
) {

    /**
     * Returns at once; the callback runs later inside the launched coroutine, on the dispatcher of
     * the scope passed in.
     */
    fun getPricingConfigurationList(userId: String, scope: CoroutineScope, result: (ApiResult<PricingConfiguration>) -> Unit) {
        scope.launch {
            // The repository is taken from the use case rather than called through it, and must be
            // a SelectReleaseSettingRepositoryImpl, or the cast throws ClassCastException.
            val res = (selectReleaseSettingUseCase.getMoneyOptionsListUseCase.selectReleaseSettingRepository as SelectReleaseSettingRepositoryImpl).getMoneyOptionsList(userId)
            result(res)
        }
    }

    fun putSelectedPricingConfiguration(userId: String,
                                        moneyOptions: ArrayList<MoneyOptionSelected>,
                                        scope: CoroutineScope,
                                        result: (ApiResult<MoneyOptionResume>) -> Unit) {
        scope.launch {
            // Same cast requirement as the read; the selected options are passed on as given.
            val res = (selectReleaseSettingUseCase.putMoneyOptionsUseCase.selectReleaseSettingRepository as SelectReleaseSettingRepositoryImpl).putMoneyOptions(userId, moneyOptions)
            result(res)
        }
    }
}
