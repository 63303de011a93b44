/*
 * Implements CalculatorDollarRepository by delegating getTransferValidationsMLA to
 * TransferValidationsMLAService and returning its Result unchanged, with no state beyond the
 * service.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.TransferValidationsMLAService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorDollarRepository

class TransferValidationsMLARepositoryImpl(private val service: TransferValidationsMLAService) :
    CalculatorDollarRepository {
    override suspend fun getTransferValidationsMLA(site_id: String?, authorization: String?, accept_language: String?, x_flow_id: String?, x_channel: String?): Result<Any> {
        // All five arguments, any of which may be null, keep the order they were received in, and
        // no request object is sent.
        return service.getTransferValidationsMLA(site_id, authorization, accept_language, x_flow_id, x_channel)
    }
}
