/*
 * Adapts CalculatorRouterLatamToPixService to CalculatorLimitsRepository, forwarding the
 * getCalculatorLatamToPix request and returning the service's Result as it is.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix.CalculatorRouterLatamToPixService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorLimitsRepository

class CalculatorLatamToPixRepositoryImpl(private val service: CalculatorRouterLatamToPixService) :
    CalculatorLimitsRepository {
    override suspend fun getCalculatorLatamToPix(site_id: String?, authorization: String?, accept_language: String?, x_flow_id: String?, x_channel: String?, calc_latam_to_pix_req: AccountDataLatamToPix?): Result<Any> {
        // site_id and authorization change places on the way to the service. The other four
        // arguments, nulls included, keep their order and are not checked here.
        return service.getCalculatorLatamToPix(authorization, site_id, accept_language, x_flow_id, x_channel, calc_latam_to_pix_req)
    }
}
