/*
 * Supplies a BluetoothMonitor on demand: each invoke call looks it up in the injected container by
 * its class.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.bluetooth.monitor.BluetoothMonitor
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class BluetoothMonitorProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): BluetoothMonitor = container.resolve(BluetoothMonitor::class.java)
}
