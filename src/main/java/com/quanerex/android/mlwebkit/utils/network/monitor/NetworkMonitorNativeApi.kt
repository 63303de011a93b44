package com.quanerex.android.mlwebkit.utils.network.monitor

/**
 * Network monitoring of a component: it starts while the component is shown and stops with it.
 */
interface NetworkMonitorNativeApi {
    fun startMonitoring()

    fun stopMonitoring()
}
