/*
 * Carries a command with its raw notification data, userId and nullable mpCardId.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.model

data class CommandData(
    val command: String,
    val notificationData: String,
    val userId: String,
    val mpCardId: String?
)
