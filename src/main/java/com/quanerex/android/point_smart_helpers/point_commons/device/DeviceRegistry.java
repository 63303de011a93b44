/*
 * Keeps one static, insertion-ordered map shared by the whole process; the private constructor
 * makes INSTANCE the only object.
 */
package com.quanerex.android.point_smart_helpers.point_commons.device;

import java.util.LinkedHashMap;

public final class DeviceRegistry {

    public static final DeviceRegistry INSTANCE = new DeviceRegistry();
    public static final LinkedHashMap devices = new LinkedHashMap();

    private DeviceRegistry() {
    }
}
