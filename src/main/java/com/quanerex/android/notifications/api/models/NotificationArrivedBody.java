/*
 * Request body that sends the device id, a validation key and an optional DeviceInfo together, and
 * is marked @Model for the serialization layer.
 */
package com.quanerex.android.notifications.api.models;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class NotificationArrivedBody {

    private String deviceId;
    private String validationKey;
    private DeviceInfo deviceInfo;

    public NotificationArrivedBody(final String deviceId, final String validationKey,
                                   final DeviceInfo deviceInfo) {
        this.deviceId = deviceId;
        this.validationKey = validationKey;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        // deviceInfo prints through its own toString, or as "null" when absent.
        return "NotificationArrivedBody{"
                + "deviceId='" + deviceId + '\''
                + ", validationKey='" + validationKey + '\''
                + ", deviceInfo=" + deviceInfo
                + '}';
    }
}
