/*
 * Builds a session identifier the first time it is read and keeps it in the backing field, so
 * later reads return the same value until it is set to null or empty.
 */
package com.quanerex.android.da_management.commons.metrics

import com.quanerex.android.authentication.AuthenticationInstance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

class DaSessionRepository {

    var sessionId: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                val userId = AuthenticationInstance.userId ?: "unknown"
                val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                    .format(Calendar.getInstance().time)
                // nextInt(10000) yields 0 to 9999, and padStart keeps it four digits, so 42
                // becomes 0042.
                val randomId = Random.nextInt(10000).toString().padStart(4, '0')
                field = "$userId-$timestamp-$randomId"
            }
            return field
        }

    companion object
}
