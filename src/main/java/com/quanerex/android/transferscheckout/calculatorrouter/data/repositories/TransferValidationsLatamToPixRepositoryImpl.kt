/*
 * Implements CalculatorCurrencyRepository by delegating getTransferValidationsLatamToPix to
 * TransferValidationsLatamToPixService and returning its Result unchanged.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix.TransferValidationsLatamToPixService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorCurrencyRepository

class TransferValidationsLatamToPixRepositoryImpl(private val service: TransferValidationsLatamToPixService) :
    CalculatorCurrencyRepository {
    override suspend fun getTransferValidationsLatamToPix(site_id: String?, authorization: String?, accept_language: String?, x_flow_id: String?, x_channel: String?): Result<Any> {
        // The call takes five values and no request object. They go through in the order received,
        // nulls included, with site_id before authorization.
        return service.getTransferValidationsLatamToPix(site_id, authorization, accept_language, x_flow_id, x_channel)
    }
}
