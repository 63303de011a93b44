/*
 * Turns the repository's paused wording into a local push notification by putting its title and
 * subtitle into a bundle.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver

import android.content.Context
import android.os.Bundle
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcLocalPushNotification

/**
 * The default bundle lives as long as the resolver, so repeated resolve calls overwrite the same
 * two keys in one instance, and any keys already in a bundle the caller supplies stay in it.
 */
internal class ApprovedNotificationResolver(
    private val repository: NfcPushWordingsRepository,
    private val bundle: Bundle = Bundle()
) : NfcEnrollmentNotificationResolver {

    override fun resolve(context: Context): NfcLocalPushNotification {
        bundle.putString(TITLE_KEY, repository.nfcPausedWording.getTitle())
        bundle.putString(TEXT_KEY, repository.nfcPausedWording.getSubtitle())

        return NfcLocalPushNotification(bundle)
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
    }
}
