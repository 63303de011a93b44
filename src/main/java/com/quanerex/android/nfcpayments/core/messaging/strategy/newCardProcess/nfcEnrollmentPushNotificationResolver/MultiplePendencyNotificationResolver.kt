/*
 * The factory picks this resolver when at least two of its three checks hold; it builds a local
 * push notification from the repository's more-than-one-pendency wording.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver

import android.content.Context
import android.os.Bundle
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcLocalPushNotification

internal class MultiplePendencyNotificationResolver(
    private val repository: NfcPushWordingsRepository,
    private val bundle: Bundle = Bundle()
) : NfcEnrollmentNotificationResolver {

    override fun resolve(context: Context): NfcLocalPushNotification {
        // Title and subtitle are read from the same wording object, so both lines of the
        // notification always come from one configured message.
        bundle.putString(TITLE_KEY, repository.moreThenOnePendencyWording.getTitle())
        bundle.putString(TEXT_KEY, repository.moreThenOnePendencyWording.getSubtitle())

        return NfcLocalPushNotification(bundle)
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
    }
}
