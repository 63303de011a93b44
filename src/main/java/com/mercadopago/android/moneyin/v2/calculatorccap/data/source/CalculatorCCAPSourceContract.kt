package com.mercadopago.android.moneyin.v2.calculatorccap.data.source

import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.AmountScreenMlmApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel

/**
 * Where the CCAP calculator reads its amount screen from: the remote data source implements it and
 * the repository holds it.
 */
interface CalculatorCCAPSourceContract {

    /** The amount screen for the deeplink's query parameters. */
    suspend fun getCalculator(queryParams: Map<String, String>): BaseResponseApiModel<AmountScreenMlmApiModel>
}
