/*
 * Gives each BluetoothDetectionStatus constant a fixed case number through an ordinal-indexed
 * array: STARTED 1, DEVICE_FOUND 2 and DEVICE_CHANGED 3, with unlisted constants left at 0.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.viewmodel;

import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus;

public abstract class BluetoothDetectionStatusSwitchMap {
    public static final int[] bluetoothDetectionStatusOrdinals;

    static {
        // One slot per constant keeps any ordinal() index in bounds; a NoSuchFieldError caught in
        // one try leaves just that slot at 0 while the later stores still run.
        int[] iArr = new int[BluetoothDetectionStatus.values().length];
        bluetoothDetectionStatusOrdinals = iArr;
        try {
            iArr[BluetoothDetectionStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bluetoothDetectionStatusOrdinals[BluetoothDetectionStatus.DEVICE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            bluetoothDetectionStatusOrdinals[BluetoothDetectionStatus.DEVICE_CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
