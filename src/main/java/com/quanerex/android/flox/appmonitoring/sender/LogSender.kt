package com.quanerex.android.flox.appmonitoring.sender

import com.quanerex.android.flox.appmonitoring.model.FloxRecord

/**
 * Sends the records the flox engine keeps about what it did.
 */
interface LogSender {
    suspend fun send(record: FloxRecord)
}
