/*
 * Events a security code field sends to its listener: empty, filled state and current length.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

sealed class EventSecurityCode {
    object Empty : EventSecurityCode()
    data class Filled(val isFilled: Boolean) : EventSecurityCode()
    data class Length(val length: Int) : EventSecurityCode()
}
