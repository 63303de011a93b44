/*
 * Returns a NetworkMonitor from the given DependencyContainer2 on every invoke, narrowing the
 * declared Any? result to NetworkMonitor.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitor

internal class NetworkMonitorProvider3(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): NetworkMonitor = container.resolve(NetworkMonitor::class.java)
}
