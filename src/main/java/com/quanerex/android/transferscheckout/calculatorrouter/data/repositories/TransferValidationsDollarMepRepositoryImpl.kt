/*
 * Implements CalculatorScheduledRepository by delegating getTransferValidationsDollarMep to
 * TransferValidationsDollarMepService and returning its Result unchanged.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep.TransferValidationsDollarMepService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorScheduledRepository

class TransferValidationsDollarMepRepositoryImpl(private val service: TransferValidationsDollarMepService) :
    CalculatorScheduledRepository {
    override suspend fun getTransferValidationsDollarMep(site_id: String?, authorization: String?, accept_language: String?, x_flow_id: String?, x_channel: String?, calc_transfers_req: String?): Result<Any> {
        // Arguments keep the order they were received in, with site_id first. calc_transfers_req
        // is a plain nullable String here rather than a request model, and it goes through without
        // parsing or checks.
        return service.getTransferValidationsDollarMep(site_id, authorization, accept_language, x_flow_id, x_channel, calc_transfers_req)
    }
}
