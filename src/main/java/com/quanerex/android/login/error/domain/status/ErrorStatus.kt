/*
 * Represents the error screen's state: Idle, or Start carrying the config.
 */
package com.quanerex.android.login.error.domain.status

import com.quanerex.android.login.error.ErrorConfig

internal sealed class ErrorStatus {

    object Idle : ErrorStatus()
    data class Start(val config: ErrorConfig) : ErrorStatus()
}
