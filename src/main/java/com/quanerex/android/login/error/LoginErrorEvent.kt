/*
 * Serializable error lifecycle events, published wrapped in a Bundle on the error topic.
 */
package com.quanerex.android.login.error

import java.io.Serializable

sealed class LoginErrorEvent : Serializable {
    object LoginCatastrophicEvent : LoginErrorEvent()
    object LoginErrorDismissedEvent : LoginErrorEvent()
    object LoginRestartEvent : LoginErrorEvent()
}
