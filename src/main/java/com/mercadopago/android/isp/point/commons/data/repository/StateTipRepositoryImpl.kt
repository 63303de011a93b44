/*
 * Provides tip state by calling the Retrofit tip endpoint through the network helper.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class StateTipRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val tipService: InitiativeDataRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : SettingsRepository {

    /**
     * Runs on the injected dispatcher, which defaults to IO; the nullable Response goes to apiCall
     * as is.
     */
    override suspend fun getTipResponse() =
        networkHelper.apiCall(dispatcher) { tipService.getTips() }
}
