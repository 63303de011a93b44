/*
 * Adapts the scheduled TransferValidationsRepository to CalculatorSessionRepository by forwarding
 * one validation call unchanged.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.TransferValidationsRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorSessionRepository

class TransferValidationsScheduledRepositoryImpl(
    private val service: TransferValidationsRepository
) : CalculatorSessionRepository {

    /**
     * Maps getTransferValidations onto the domain-side name; all five strings pass in identical
     * order, and the inferred return type mirrors the service's.
     */
    override suspend fun getTransferValidationsScheduled(
        sender: String,
        customerId: String,
        workFlow: String,
        flow: String,
        amount: String
    ) = service.getTransferValidations(sender, customerId, workFlow, flow, amount)
}
