/*
 * Adapts CalculatorRouterMLMService to CalculatorConfigRepository. getCalculatorMLM carries four
 * values, without accept_language or x_channel, and returns the service's Result as it is.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm.CalculatorRouterMLMService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorConfigRepository

class CalculatorMLMRepositoryImpl(private val service: CalculatorRouterMLMService) :
    CalculatorConfigRepository {
    override suspend fun getCalculatorMLM(site_id: String?, authorization: String?, x_flow_id: String?, calc_mlm_req: AccountDataMLM?): Result<Any> {
        // authorization is handed over before site_id, the reverse of this method's order, and
        // x_flow_id and calc_mlm_req follow unchanged.
        return service.getCalculatorMLM(authorization, site_id, x_flow_id, calc_mlm_req)
    }
}
