package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository;

import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model.PushNotificationData;

/**
 * Wordings of the NFC push notifications: the stored ones, or the bundled defaults.
 */
public interface NfcPushWordingsRepository {

    PushNotificationData getMoreThenOnePendencyWording();

    PushNotificationData getNfcDisabledWording();

    PushNotificationData getNfcPausedWording();

    PushNotificationData getNfcReadyWording();

    PushNotificationData getRestrictiveWording();

    PushNotificationData getNoMoreKeysWording();
}
