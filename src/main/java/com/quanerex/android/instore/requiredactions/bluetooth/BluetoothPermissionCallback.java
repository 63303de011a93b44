/*
 * Adapts a permission result into a Boolean callback that is true when Bluetooth cannot be used:
 * either permission was denied or the adapter is off.
 */
package com.quanerex.android.instore.requiredactions.bluetooth;

import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BluetoothPermissionCallback implements PermissionResultListener {

    public final BluetoothRequiredAction adapter;

    public final Function1<? super Boolean, Unit> callback;

    public BluetoothPermissionCallback(BluetoothRequiredAction adapter, Function1<? super Boolean, Unit> callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        // Short-circuits, so the adapter's enabled state is only read when permission was granted.
        Boolean noBluetooth = !(granted) || !adapter.bluetoothAdapter.isEnabled();
        callback.invoke(noBluetooth);
    }
}
