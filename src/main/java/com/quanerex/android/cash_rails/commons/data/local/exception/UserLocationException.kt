/*
 * Exception carrying a caller-supplied message, with message strings in its companion for callers
 * to pass in.
 */
package com.quanerex.android.cash_rails.commons.data.local.exception

class UserLocationException constructor(override val message: String?) : Exception() {
    companion object {
        const val GPS_OFF = "gps service is off"
        const val NO_PERMISSION_REQUESTED = "request permissions"
        const val NO_PERMISSION_GRANTED = "no permission granted"
        const val UNEXPECTED_ERROR = "unexpected error"
    }
}
