/*
 * Pairs a value and its time-to-live with the creation time in milliseconds and the current user
 * id, which is null if reading it throws.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.quanerex.android.authentication.AuthenticationInstance

class UserTimestampedValue(val value: Any?, val ttl: Long = Long.MAX_VALUE) {
    val userId = try {
        AuthenticationInstance.userId
    } catch (ex: Exception) {
        null
    }

    val timestamp = System.currentTimeMillis()
}
