/*
 * Contract for updating the device id from an event, given the last stored update time.
 */
package com.quanerex.android.notifications.devices.utils;

import com.quanerex.android.notifications.event.NotificationsDeviceEvent;

import java.util.Date;

public interface UpdaterDeviceId {

    void updateDeviceId(NotificationsDeviceEvent event, Date lastDeviceUpdate);
}
