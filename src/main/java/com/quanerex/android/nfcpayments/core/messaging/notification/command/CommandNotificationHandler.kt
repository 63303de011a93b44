/*
 * Executes a silent command push for the signed-in user by mapping its command and data strings to
 * one executor and running it. processNotification gates the push: missing fields are logged and
 * dropped, a push for a different user is only tracked as an error, and when the reauth
 * integration flag is on while tokenization is not required the push is tracked as stopped.
 * Otherwise processIncomingNotificationType picks an executor from the command and data pair,
 * building its dependencies from the context each time, and suspends on execute. Unknown pairs are
 * logged.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.factory.DeleteWaiterFactory
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.SimpleDeleteRunner
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler.WipeHandlerImpl
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryFactory
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationProcessor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.DeleteCardCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.DeleteTokenByCardIdEnrollmentCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.DeleteTokenByUserEnrollmentCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.FpanEnrollmentSwitchCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.StartEnrollmentCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.UpdateLocalStorageCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.executor.WipeEnrollmentCommandExecutor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.model.CommandData
import com.quanerex.android.nfcpayments.core.messaging.tracker.Tracker
import com.quanerex.android.nfcpayments.core.storage.reauthOndemandTokenizationSwitch.ReauthOndemandTokenizationSwitchStore
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * One instance handles one notification, and userId is passed per call so the push is checked
 * against whoever is signed in at that moment.
 */
internal class CommandNotificationHandler(
    private val context: Context,
    private val notification: NfcCommandPushNotification,
    private val commandProvider: NfcCommands,
    private val reauthTokenizationSwitch: ReauthOndemandTokenizationSwitchStore,
    private val nfcNotificationTracker: Tracker
) : NotificationProcessor {

    override suspend fun processNotification(userId: String) {
        Log.debug("CommandNotificationHandler")

        val command = notification.command
        val data = notification.data

        // Both fields are required. If either is null or empty, processing ends with only an error
        // log and no tracking event.
        if (command.isNullOrEmpty() || data.isNullOrEmpty()) {
            Log.error("CommandNotificationHandler")
            return
        }

        // The comparison is exact, and a null notification.user never matches, so such a push is
        // tracked as the wrong-user error.
        if (userId != notification.user) {
            NfcTracker.trackEvent(
                "/cards/nfc/enrollment/ondemand/error",
                mapOf("error_message" to "Received push is not for current user")
            )
        } else {
            val enrollmentOndemandBlockedByRE = !reauthTokenizationSwitch.icTokenizationRequired
            // Processing is blocked only when both conditions hold: the integration flag is on and
            // icTokenizationRequired is false. For example, flag true with required true still
            // proceeds, and flag false always proceeds.
            if (reauthTokenizationSwitch.getReauthIntegrationFlag() && enrollmentOndemandBlockedByRE) {
                nfcNotificationTracker.pushToPathStoppedByReauth()
            } else {
                // cardId may be null here. Only the delete_token_for_card_id executor receives it.
                processIncomingNotificationType(
                    CommandData(
                        command = command,
                        notificationData = data,
                        userId = userId,
                        mpCardId = notification.cardId
                    )
                )
            }
        }
    }

    private suspend fun processIncomingNotificationType(commandData: CommandData) {
        // Dispatch has two levels: the command is matched first, then the data for
        // retry_tokenization and clean_user. For update_local_storage_keys the data string is
        // passed through without any check. Any unmatched pair yields null.
        val commandExecutor = when (commandData.command) {
            "retry_tokenization" -> {
                when (commandData.notificationData) {
                    "fire_direct_enrollment" -> {
                        StartEnrollmentCommandExecutor(
                            EnrollmentManager(),
                            commandData.userId
                        )
                    }

                    "wipe_all_tokens" -> {
                        WipeEnrollmentCommandExecutor(
                            EnrollmentManager(),
                            commandData.userId,
                            WipeHandlerImpl(context)
                        )
                    }

                    "delete_token_for_user" -> {
                        DeleteTokenByUserEnrollmentCommandExecutor(
                            EnrollmentManager(),
                            commandData.userId,
                            SimpleDeleteRunner.create(DeleteWaiterFactory.createWaitDeleter(context))
                        )
                    }

                    "delete_token_for_card_id" -> {
                        DeleteTokenByCardIdEnrollmentCommandExecutor(
                            EnrollmentManager(),
                            commandData.userId,
                            CardLocalRequestRepositoryFactory.createRepository(context),
                            commandData.mpCardId,
                            SimpleDeleteRunner.create(DeleteWaiterFactory.createWaitDeleter(context))
                        )
                    }

                    else -> null
                }
            }

            "update_local_storage_keys" -> {
                UpdateLocalStorageCommandExecutor(
                        commandData.notificationData
                    )
                }

            "clean_user" -> {
                when (commandData.notificationData) {
                    "delete_token_for_user" -> {
                        // delete_token_for_user appears under both commands with different
                        // executors. Under retry_tokenization it goes through an
                        // EnrollmentManager, while here DeleteCardCommandExecutor gets only the
                        // user id and a delete runner.
                        DeleteCardCommandExecutor(
                            commandData.userId,
                            SimpleDeleteRunner.create(DeleteWaiterFactory.createWaitDeleter(context))
                        )
                    }
                    "unlock_fpan_switch" -> {
                        FpanEnrollmentSwitchCommandExecutor(
                            commandData.userId,
                            FPanEnrollmentSwitchRepositoryFactory.create(context)
                        )
                    }

                    else -> null
                }
            }

            else -> null
        }

        // execute suspends the caller, and exceptions from it are not caught here, so they reach
        // processNotification's caller.
        if (commandExecutor != null) {
            commandExecutor.execute()
        } else {
            Log.error("CommandNotificationHandler")
        }
    }

    companion object
}
