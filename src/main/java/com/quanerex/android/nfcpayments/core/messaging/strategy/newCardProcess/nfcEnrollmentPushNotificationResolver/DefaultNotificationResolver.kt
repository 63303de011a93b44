/*
 * The factory picks this resolver when none of its checks hold; it fills a local push notification
 * with the repository's ready wording.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver

import android.content.Context
import android.os.Bundle
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcLocalPushNotification

internal class DefaultNotificationResolver(
    private val repository: NfcPushWordingsRepository,
    private val bundle: Bundle = Bundle()
) : NfcEnrollmentNotificationResolver {

    override fun resolve(context: Context): NfcLocalPushNotification {
        bundle.putString(TITLE_KEY, repository.nfcReadyWording.getTitle())
        bundle.putString(TEXT_KEY, repository.nfcReadyWording.getSubtitle())

        // The bundle passed here is the resolver's own field, so a later resolve call writes into
        // the same Bundle instance this notification was given.
        return NfcLocalPushNotification(bundle)
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
    }
}
