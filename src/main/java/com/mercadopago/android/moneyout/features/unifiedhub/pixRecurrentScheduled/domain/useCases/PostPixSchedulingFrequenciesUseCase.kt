/*
 * Sends a recurrence date for a deep link through the calendar service and wraps the frequencies
 * response it returns, reporting any thrown exception as a value rather than letting it escape.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.useCases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.PixRecurrenceCalendarService
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate

class PostPixSchedulingFrequenciesUseCase(private val pixRecurrenceCalendarService: PixRecurrenceCalendarService = PixRecurrenceCalendarService()) {
    suspend operator fun invoke(
        deepLink: String?,
        recurrenceDate: RecurrenceDate?
    ): Either<ApiResponse<FrequenciesResponse>, Exception> {
        return try {
            // Both nullable arguments pass straight through, so their null handling rests with the
            // service; the response lands in Left and any exception in Right.
            Either.Left(pixRecurrenceCalendarService.postPixScheduledCalendar(deepLink, recurrenceDate))
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
}
