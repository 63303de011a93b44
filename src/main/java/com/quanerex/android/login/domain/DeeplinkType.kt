/*
 * Lists the two deeplink kinds that DeeplinkBuilder.build can produce.
 */
package com.quanerex.android.login.domain

internal enum class DeeplinkType {
    HELP,
    INCOMPLETE_REGISTRATION
}
