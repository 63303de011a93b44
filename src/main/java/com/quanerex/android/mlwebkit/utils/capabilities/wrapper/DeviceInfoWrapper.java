package com.quanerex.android.mlwebkit.utils.capabilities.wrapper;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A wrapper class for accessing device-specific information.
 */
public final class DeviceInfoWrapper {
    // Reads the wifi composite id on the IO dispatcher.
    public static Object getWifiCompositeId(DeviceInfoWrapper wrapper, Context context, Continuation continuation) {
        // The caller suspends while the lookup runs on the IO dispatcher, and it resumes with the
        // result through continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new DeviceInfoWrapper$getWifiCompositeId$2(context, null),
                continuation);
    }
}
