/*
 * Given an Android Context, returns one NfcLocalPushNotification; each implementation decides what
 * that notification contains.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver;

import android.content.Context;

import com.quanerex.android.nfcpayments.core.messaging.notification.NfcLocalPushNotification;

public interface NfcEnrollmentNotificationResolver {

    NfcLocalPushNotification resolve(Context context);
}
