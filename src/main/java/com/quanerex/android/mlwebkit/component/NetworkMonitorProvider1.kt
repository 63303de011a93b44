/*
 * Supplies a NetworkMonitor by resolving its class from the injected container whenever this
 * provider is invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitor

internal class NetworkMonitorProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): NetworkMonitor = container.resolve(NetworkMonitor::class.java)
}
