/*
 * Supplies new CheckoutBroadcastReceiver instances through a function object that delegates to its
 * constructor.
 */
package com.quanerex.android.devices_sdk.devices

import com.quanerex.android.devices_sdk.devices.broadcasts.CheckoutBroadcastReceiver

internal object CheckoutBroadcastReceiverProvider : () -> CheckoutBroadcastReceiver by ::CheckoutBroadcastReceiver
