/*
 * Contract for scheduling a device update with work data, a delay and a periodic flag.
 */
package com.quanerex.android.notifications.devices.utils;

import android.content.Context;

import androidx.work.Data;

public interface CoordinatorDeviceUpdate {

    void coordinateDeviceUpdate(final Context context, final Data data, final long latency, final boolean periodicRequest);
}
