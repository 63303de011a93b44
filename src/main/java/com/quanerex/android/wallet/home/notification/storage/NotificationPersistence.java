/*
 * Serializable record that pairs a user id with a notification response.
 */
package com.quanerex.android.wallet.home.notification.storage;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.notification.rest.response.NotificationResponse;

@Model
public class NotificationPersistence {

    public String userId;

    public NotificationResponse notificationResponse;

}
