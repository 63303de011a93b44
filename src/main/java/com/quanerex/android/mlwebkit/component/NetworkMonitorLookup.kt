/*
 * Function object that resolves NetworkMonitorNativeApi from the DI container on each call,
 * deferring the lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi

class NetworkMonitorLookup(private val di: DI) : () -> NetworkMonitorNativeApi {
    override fun invoke() = di.get(NetworkMonitorNativeApi::class.java)
}
