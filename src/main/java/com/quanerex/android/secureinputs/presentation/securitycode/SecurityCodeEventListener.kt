package com.quanerex.android.secureinputs.presentation.securitycode

/**
 * Receives what a security code field reports: emptied, filled, or its current length.
 */
fun interface SecurityCodeEventListener {

    fun onEvent(event: EventSecurityCode)
}
