/*
 * Loads the recurrence feedback screen on the IO dispatcher, using a service created from a
 * shared, nullable network provider.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import com.quanerex.android.dami_ui_components.network.NetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurrenceFeedbackApi {
    companion object {
        private var provider: NetworkProvider? = null

        @JvmStatic
        suspend fun getFeedbackScreenByRecurrenceId(recurrenceId: String) =
            withContext(Dispatchers.IO) {
                // Safe calls make the result null when no provider is set.
                provider?.create(RecurrenceFeedbackService::class.java)
                    ?.getFeedbackScreenByRecurrenceId(recurrenceId)
            }
    }
}
