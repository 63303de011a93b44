/*
 * Adapts CalculatorRouterDollarMepService to CalculatorFlowRepository. Its single override
 * forwards six arguments and returns the service's Result unchanged, keeping no state of its own.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep.CalculatorRouterDollarMepService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorFlowRepository

class CalculatorDollarMepRepositoryImpl(private val service: CalculatorRouterDollarMepService) :
    CalculatorFlowRepository {
    override suspend fun getCalculatorDollarMep(
        site_id: String?,
        authorization: String?,
        accept_language: String?,
        x_flow_id: String?,
        x_channel: String?,
        calc_dollar_mep_req: AccountDataDollarMep?
    ): Result<Any> {
        // authorization is passed before site_id here, the reverse of this method's parameter
        // order, so swapping them back would send each value to the other service slot. Nulls pass
        // through unchecked.
        return service.getCalculatorDollarMep(
            authorization,
            site_id,
            accept_language,
            x_flow_id,
            x_channel,
            calc_dollar_mep_req
        )
    }
}
