/*
 * Adapts a WebkitNetworkMonitor to NetworkMonitorNativeApi: queries pass straight to the monitor,
 * while start and stop launch callback registration on the monitor's own scope, so callers do not
 * wait for it. When observeStateScope is given, construction starts collecting the monitor's
 * stateFlow into a NetworkStateCollector that holds this instance and reads listener on each
 * emission. State changes therefore reach whichever listener is registered at that moment and are
 * dropped while none is. At most one listener is held at a time.
 */
package com.quanerex.android.mlwebkit.utils.network.monitor

import android.net.NetworkCapabilities
import com.quanerex.android.mlwebkit.pagenativeactions.actions.network.NetworkEventListener
import com.quanerex.android.mlwebkit.utils.network.ConnectionType
import com.quanerex.android.mlwebkit.utils.network.NetworkStateDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Without observeStateScope no state collection is launched, but every query method still works.
 */
class WebkitNetworkMonitorNativeApiImpl(
    val webkitNetworkMonitor: WebkitNetworkMonitor,
    val observeStateScope: CoroutineScope? = null
) : NetworkMonitorNativeApi {

    /**
     * Set only by registerListener and cleared by unregisterListener; the collector reads it on
     * each emitted state.
     */
    var listener: NetworkEventListener? = null

    init {
        // collect suspends for as long as the flow runs, so the collection lasts until
        // observeStateScope is cancelled.
        observeStateScope?.launch {
            val networkStateCollector = NetworkStateCollector(this@WebkitNetworkMonitorNativeApiImpl)
            webkitNetworkMonitor.stateFlow.collect(networkStateCollector)
        }
    }

    override fun startMonitoring() {
        // launch returns immediately, so the callback may not yet be registered when
        // startMonitoring returns.
        webkitNetworkMonitor.scope.launch {
            webkitNetworkMonitor.registerNetworkCallback()
        }
    }

    override fun stopMonitoring() {
        webkitNetworkMonitor.scope.launch {
            webkitNetworkMonitor.unregisterNetworkCallback()
        }
    }

    override fun isConnectionExpensive(): Boolean? {
        return webkitNetworkMonitor.isConnectionExpensive()
    }

    override fun getConnectionType(): ConnectionType {
        return webkitNetworkMonitor.getConnectionType()
    }

    override fun getEffectiveType(): String {
        return webkitNetworkMonitor.getEffectiveType()
    }

    override fun isInternetReachable(): Boolean? {
        return webkitNetworkMonitor.isInternetReachable()
    }

    override fun unregisterListener() {
        listener = null
    }

    override fun isValidated(): Boolean? {
        // A null connectivityManager or a missing active network leaves networkCapabilities null,
        // so the method returns false there rather than null.
        val networkCapabilities =
            webkitNetworkMonitor.connectivityManager?.getNetworkCapabilities(webkitNetworkMonitor.connectivityManager?.activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    override fun isConnected(): Boolean {
        return webkitNetworkMonitor.isConnected()
    }

    override fun registerListener(listener: NetworkEventListener, enableRealtimeStateNotification: Boolean) {
        // A second registration throws; unregisterListener must run first, and it does not reset
        // the realtime flag.
        if (this.listener != null) {
            throw IllegalArgumentException("Could not register the listener because there is one already registered.")
        }
        this.listener = listener
        // Written on each successful registration, replacing the previous listener's setting.
        webkitNetworkMonitor.realtimeStateNotificationEnabled = enableRealtimeStateNotification
    }

    override fun getNetworkStateDetails(detailed: Boolean): NetworkStateDetails {
        return webkitNetworkMonitor.getNetworkStateDetails(detailed)
    }

    companion object
}
