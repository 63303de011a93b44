/*
 * Holds a lookup table from DeviceSettingsModeEnum ordinals to small case numbers, so a switch can
 * branch on the mode: ADD_DEVICE_MODE maps to 1 and DELETE_DEVICE_MODE maps to 2.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter;

import com.mercadopago.mpos.fcu.features.settings.device.model.DeviceSettingsModeEnum;

public abstract class DeviceSettingsModeMapping {
    public static final int[] $SwitchMap$com$mercadopago$mpos$fcu$features$settings$device$model$DeviceSettingsModeEnum;

    static {
        // The table is sized by the enum's constant count, and any ordinal that is not assigned
        // stays 0.
        int[] modes = new int[DeviceSettingsModeEnum.values().length];
        // A NoSuchFieldError, raised if a constant is absent at run time, is ignored so that the
        // remaining entries are still filled.
        try {
            modes[DeviceSettingsModeEnum.ADD_DEVICE_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[DeviceSettingsModeEnum.DELETE_DEVICE_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$mpos$fcu$features$settings$device$model$DeviceSettingsModeEnum = modes;
    }
}
