/*
 * Holds the wordings repository used for NFC payment notifications, together with a Bundle that
 * starts out empty.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.payment

import android.os.Bundle
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository

class PaymentNotificationConfig(
    val repository: NfcPushWordingsRepository,
    val bundle: Bundle = Bundle()
)
