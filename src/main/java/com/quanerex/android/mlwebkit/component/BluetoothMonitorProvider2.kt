/*
 * Hands out a BluetoothMonitor as a no-argument function, resolving it from the given container on
 * every invoke call.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.bluetooth.monitor.BluetoothMonitor
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class BluetoothMonitorProvider2(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): BluetoothMonitor = container.resolve(BluetoothMonitor::class.java)
}
