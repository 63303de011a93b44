/*
 * Declares NfcCommands, a class with no members other than an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command

internal class NfcCommands {

    companion object
}
