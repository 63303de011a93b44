/*
 * Adapts CalculatorRouterMLBService to CalculatorSimulationRepository. getCalculatorMLB sends an
 * amount and currency rather than a request model and returns the service's Result unchanged.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb.CalculatorRouterMLBService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorSimulationRepository

class CalculatorMLBRepositoryImpl(private val service: CalculatorRouterMLBService) :
    CalculatorSimulationRepository {
    override suspend fun getCalculatorMLB(site_id: String?, authorization: String?, calc_is_fee: Boolean, accept_language: String?, x_flow_id: String?, x_channel: String?, calc_amount: Double?, calc_currency: String?): Result<Any> {
        // All eight arguments go through in the order received, with site_id before authorization.
        // calc_is_fee is the only one that cannot be null.
        return service.getCalculatorMLB(site_id, authorization, calc_is_fee, accept_language, x_flow_id, x_channel, calc_amount, calc_currency)
    }
}
