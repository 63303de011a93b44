/*
 * Adapts CalculatorRouterMLAService to CalculatorFeesRepository. getCalculatorMLA delegates
 * straight to the service and returns its Result without mapping or catching anything.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.CalculatorRouterMLAService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorFeesRepository

class CalculatorMLARepositoryImpl(private val service: CalculatorRouterMLAService) :
    CalculatorFeesRepository {
    override suspend fun getCalculatorMLA(
        site_id: String?,
        authorization: String?,
        accept_language: String?,
        x_flow_id: String?,
        x_channel: String?,
        calc_mla_req: AccountDataMLA?
    ): Result<Any> {
        // Forwards authorization ahead of site_id, opposite to the parameter list, while
        // accept_language, x_flow_id, x_channel and calc_mla_req follow in the order they were
        // received.
        return service.getCalculatorMLA(authorization, site_id, accept_language, x_flow_id, x_channel, calc_mla_req)
    }
}
