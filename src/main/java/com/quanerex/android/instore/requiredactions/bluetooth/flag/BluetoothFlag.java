/*
 * Empty interface with no members; implementing it requires nothing extra.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.flag;

public interface BluetoothFlag {
}
