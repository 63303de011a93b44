/*
 * Holds dashboard session state in companion-object fields that every caller in the process
 * shares. It creates a session id on first request, and later calls return that same id unchanged.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.transfer

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

internal class TransferSession {

    companion object {

        var userId: String? = null
        var modeType: ModeType? = null
        var initialized: Boolean? = null

        private var sessionId: String? = null

        // Built once as "<user id>-<timestamp>-<4 random digits>" and then reused.
        fun getOrCreateSessionId(): String {
            val existing = sessionId
            // A null or empty stored id counts as absent, so a new one is generated.
            return if (!existing.isNullOrEmpty()) {
                existing
            } else {
                val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    .format(Calendar.getInstance().time)
                // The id uses AuthenticationInstance.userId, not the companion's userId field, and
                // falls back to "Unknown". nextInt(10000) yields 0 to 9999, padded so that 42
                // becomes "0042".
                val newId = "${AuthenticationInstance.userId ?: "Unknown"}-$date-${
                    Random.nextInt(10000).toString().padStart(4, '0')
                }"
                sessionId = newId
                newId
            }
        }
    }
}
