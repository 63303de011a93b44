/*
 * Implements CalculatorAccountRepository on top of an AmountPickerRepository held as service.
 * getCalculatorScheduled passes the scheduled calculation request through and returns that call's
 * Result unchanged.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.AmountPickerRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorAccountRepository

class CalculatorScheduledRepositoryImpl(private val service: AmountPickerRepository) :
    CalculatorAccountRepository {
    override suspend fun getCalculatorScheduled(
        site_id: String?,
        authorization: String?,
        accept_language: String?,
        x_flow_id: String?,
        x_channel: String?,
        calc_scheduled_req: AccountDataScheduled?
    ): Result<Any> {
        // Arguments reach the service with authorization first and site_id second, swapped
        // relative to this method's parameters. calc_scheduled_req, which may be null, is passed
        // as received.
        return service.getCalculatorScheduled(
            authorization,
            site_id,
            accept_language,
            x_flow_id,
            x_channel,
            calc_scheduled_req
        )
    }
}
