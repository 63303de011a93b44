/*
 * Builds a lookup table from BluetoothBondState ordinals to fixed case numbers: NONE gives 1,
 * BONDING 2 and BONDED 3, and any constant not listed keeps the array default 0.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment;

import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.state.BluetoothBondState;

public abstract class BluetoothBondStateSwitchMap {
    public static final int[] bluetoothBondStateOrdinals;

    static {
        // Sizing by values().length gives one slot per constant, so every ordinal() index stays in
        // bounds.
        int[] iArr = new int[BluetoothBondState.values().length];
        bluetoothBondStateOrdinals = iArr;
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0.
        try {
            iArr[BluetoothBondState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bluetoothBondStateOrdinals[BluetoothBondState.BONDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            bluetoothBondStateOrdinals[BluetoothBondState.BONDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
