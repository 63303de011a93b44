/*
 * Builds a local push notification by writing the restrictive wording's title and subtitle into a
 * bundle and wrapping that bundle in an NfcLocalPushNotification.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver

import android.content.Context
import android.os.Bundle
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcLocalPushNotification

/**
 * Resolves a local push notification whose title and text come from
 * the restrictive push wording configuration.
 *
 */
internal class NfcEnrollmentNotificationResolver2(
    private val wordingsRepository: NfcPushWordingsRepository,
    private val bundle: Bundle = Bundle()
) : NfcEnrollmentNotificationResolver {
    /**
     * Each call writes into the same bundle field, so repeated calls overwrite the two keys rather
     * than adding new ones.
     */
    override fun resolve(context: Context): NfcLocalPushNotification {
        with(bundle) {
            putString(
                EXTRA_KEY_TITLE,
                wordingsRepository.getRestrictiveWording().getTitle()
            )
            // The restrictive wording is fetched again here rather than reused from the title
            // step.
            putString(
                EXTRA_KEY_MESSAGE,
                wordingsRepository.getRestrictiveWording().getSubtitle()
            )
        }
        // The resolver's own bundle instance is handed to the notification.
        return NfcLocalPushNotification(bundle)
    }

    companion object {
        private const val EXTRA_KEY_TITLE = "title"
        private const val EXTRA_KEY_MESSAGE = "text"
    }
}
