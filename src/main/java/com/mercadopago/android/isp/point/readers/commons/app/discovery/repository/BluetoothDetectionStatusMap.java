/*
 * Maps each BluetoothDetectionStatus constant's ordinal to a small fixed case number, built once
 * when the class initialises.
 */
package com.mercadopago.android.isp.point.readers.commons.app.discovery.repository;

import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus;

// Ordinal lookup table used by switches over BluetoothDetectionStatus.
public abstract class BluetoothDetectionStatusMap {
    /**
     * Indexed by ordinal: STARTED gives 1, DEVICE_FOUND 2, DEVICE_CHANGED 3 and FINISHED 4, while
     * any other constant keeps the default 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$isp_bluetooth_tools$core$discovery$presentation$provider$state$BluetoothDetectionStatus;

    static {
        int[] map = new int[BluetoothDetectionStatus.values().length];
        // Each entry sits in its own try, so a constant missing from the loaded enum leaves that
        // slot at 0 instead of failing class initialisation.
        try {
            map[BluetoothDetectionStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BluetoothDetectionStatus.DEVICE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BluetoothDetectionStatus.DEVICE_CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BluetoothDetectionStatus.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$isp_bluetooth_tools$core$discovery$presentation$provider$state$BluetoothDetectionStatus = map;
    }
}
