/*
 * Serializable holder for a notification's key-value map. The map passed in is stored and returned
 * as the same reference, so changes made to it by either side are visible to both.
 */
package com.quanerex.android.flox.engine;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class NotificationContext implements Serializable {

    private static final long serialVersionUID = 4649023002346333046L;
    private final Map<String, Object> notificationMap;

    public NotificationContext(final Map<String, Object> notificationMap) {
        this.notificationMap = notificationMap;
    }

    public Map<String, Object> getNotificationMap() {
        return notificationMap;
    }
}
