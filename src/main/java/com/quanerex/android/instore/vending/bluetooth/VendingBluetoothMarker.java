/*
 * Empty type with no members. VendingBluetoothModule receives one through its constructor and
 * stores it as marker.
 */
package com.quanerex.android.instore.vending.bluetooth;

public class VendingBluetoothMarker {}
