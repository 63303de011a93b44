/*
 * Request body flagging a notification as read and watched for one device. The Context constructor
 * always sets both flags to true and looks up the device id itself. The other constructor takes
 * all three values as given.
 */
package com.quanerex.android.notifications.api.models;

import android.content.Context;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession;

@Model
public class ReadMarkBody {

    private boolean read;

    private boolean watched;

    private String deviceId;

    public ReadMarkBody(final Context context) {
        this.read = true;
        this.watched = true;
        // The id comes from the device profile session at construction time and is not refreshed
        // afterwards.
        this.deviceId = MobileDeviceProfileSession.getDeviceId(context);
    }

    @Override
    public String toString() {
        return "ReadMarkBody{"
                + "read=" + read
                + ", watched=" + watched
                + ", deviceId='" + deviceId + '\''
                + '}';
    }

    public ReadMarkBody(final boolean read, final boolean watched, final String deviceId) {
        this.read = read;
        this.watched = watched;
        this.deviceId = deviceId;
    }
}
