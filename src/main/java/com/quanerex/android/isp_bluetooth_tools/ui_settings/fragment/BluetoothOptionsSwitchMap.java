/*
 * Maps BluetoothOptions ordinals to case numbers, DISCONNECT to 1 and FORGET to 2, in an array
 * sized to the enum so any other constant reads 0; each store is guarded, so a NoSuchFieldError
 * skips only that entry.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment;

import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothOptions;

public abstract class BluetoothOptionsSwitchMap {
    public static final int[] bluetoothOptionsOrdinals;

    static {
        int[] iArr = new int[BluetoothOptions.values().length];
        bluetoothOptionsOrdinals = iArr;
        try {
            iArr[BluetoothOptions.DISCONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bluetoothOptionsOrdinals[BluetoothOptions.FORGET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
