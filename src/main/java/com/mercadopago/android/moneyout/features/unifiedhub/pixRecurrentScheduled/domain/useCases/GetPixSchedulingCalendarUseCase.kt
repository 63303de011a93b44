/*
 * Fetches the Pix scheduling calendar for an optional deep link from the calendar service and
 * returns the outcome as an Either instead of throwing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.useCases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.PixRecurrenceCalendarService
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.model.PixRecurrenceCalendarResponse

class GetPixSchedulingCalendarUseCase(private val pixRecurrenceCalendarService: PixRecurrenceCalendarService = PixRecurrenceCalendarService()) {
    suspend operator fun invoke(deepLink: String?): Either {
        return try {
            // The service result goes in Left, and any Exception the call throws goes in Right, so
            // callers branch on the side instead of catching.
            Either.Left(pixRecurrenceCalendarService.getPixScheduledCalendar(deepLink))
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
}
