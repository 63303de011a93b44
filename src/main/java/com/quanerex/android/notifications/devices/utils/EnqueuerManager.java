/*
 * Contract for scheduling the device service call (url, token, brand) and the processor.
 */
package com.quanerex.android.notifications.devices.utils;

import android.content.Context;

public interface EnqueuerManager {

    void enqueueService(Context context, String url, String token, String brand);

    void enqueueProcessor(Context context);
}
