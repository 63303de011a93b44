package com.quanerex.android.mlwebkit.utils.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.quanerex.android.mlwebkit.utils.capabilities.sources.NetworkCapabilitiesSource
import com.quanerex.android.mlwebkit.utils.network.ConnectionType
import com.quanerex.android.mlwebkit.utils.network.NetworkState
import com.quanerex.android.mlwebkit.utils.network.NetworkStateDetails
import com.quanerex.android.mlwebkit.utils.network.WifiSecurityType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Watches the device's default network through the system ConnectivityManager and publishes a
 * [NetworkState] on [stateFlow] when it changes: when a network comes or goes always, and on every
 * capability change too while [realtimeStateNotificationEnabled] is on. The callback is registered
 * between [registerNetworkCallback] and [unregisterNetworkCallback]; the getters read the active
 * network at the time of the call.
 */
class WebkitNetworkMonitor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    val connectivityManager: ConnectivityManager? =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val wifiManager: WifiManager? =
        appContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    /** The bandwidth table the page capabilities use for the effective type. */
    private val connectionMonitor = NetworkCapabilitiesSource.ConnectionMonitor(appContext)

    /** Where the callback is registered and unregistered, off the caller's thread. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val mutableStateFlow = MutableSharedFlow<NetworkState>(extraBufferCapacity = 1)

    /** The network states, one per change while the callback is registered. */
    val stateFlow: SharedFlow<NetworkState> = mutableStateFlow.asSharedFlow()

    /** Whether every capability change is published, not only a network coming or going. */
    @Volatile
    var realtimeStateNotificationEnabled: Boolean = false

    private val registered = AtomicBoolean(false)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            publishState()
        }

        override fun onLost(network: Network) {
            publishState()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (realtimeStateNotificationEnabled) publishState()
        }
    }

    /** Starts watching the default network; a second call while registered does nothing. */
    fun registerNetworkCallback() {
        val manager = connectivityManager ?: return
        if (!registered.compareAndSet(false, true)) return
        runCatching { manager.registerDefaultNetworkCallback(networkCallback) }
            .onFailure { registered.set(false) }
    }

    /** Stops watching; does nothing when the callback is not registered. */
    fun unregisterNetworkCallback() {
        val manager = connectivityManager ?: return
        if (!registered.compareAndSet(true, false)) return
        runCatching { manager.unregisterNetworkCallback(networkCallback) }
    }

    /** Whether the active network is metered; null without a connectivity service. */
    fun isConnectionExpensive(): Boolean? = connectivityManager?.isActiveNetworkMetered

    fun getConnectionType(): ConnectionType {
        val capabilities = activeCapabilities() ?: return ConnectionType.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> ConnectionType.BLUETOOTH
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> ConnectionType.VPN
            else -> ConnectionType.OTHER
        }
    }

    /** The effective connection type: "slow-2g", "2G", "3G" or "4G", "none" without a network. */
    fun getEffectiveType(): String = connectionMonitor.effectiveConnectionType()

    /**
     * Whether the active network reaches the internet (the system validated it); null without a
     * connectivity service.
     */
    fun isInternetReachable(): Boolean? {
        connectivityManager ?: return null
        val capabilities = activeCapabilities() ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** Whether there is an active network that offers internet. */
    fun isConnected(): Boolean =
        activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * The wifi network's name, access point and security when [detailed] and the device is on
     * wifi; all null otherwise, or when the system hides them (no location permission).
     */
    fun getNetworkStateDetails(detailed: Boolean): NetworkStateDetails {
        if (!detailed || getConnectionType() != ConnectionType.WIFI) {
            return NetworkStateDetails(null, null, null)
        }
        @Suppress("DEPRECATION")
        val info: WifiInfo = runCatching { wifiManager?.connectionInfo }.getOrNull()
            ?: return NetworkStateDetails(null, null, null)
        val ssid = info.ssid?.removeSurrounding("\"")?.takeUnless { it == UNKNOWN_SSID }
        val bssid = info.bssid?.takeUnless { it == HIDDEN_BSSID }
        return NetworkStateDetails(ssid, bssid, securityTypeOf(info))
    }

    private fun securityTypeOf(info: WifiInfo): WifiSecurityType {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return WifiSecurityType.UNKNOWN
        return when (info.currentSecurityType) {
            WifiInfo.SECURITY_TYPE_OPEN -> WifiSecurityType.OPEN
            WifiInfo.SECURITY_TYPE_WEP -> WifiSecurityType.WEP
            WifiInfo.SECURITY_TYPE_PSK -> WifiSecurityType.PSK
            WifiInfo.SECURITY_TYPE_EAP -> WifiSecurityType.EAP
            WifiInfo.SECURITY_TYPE_SAE -> WifiSecurityType.SAE
            WifiInfo.SECURITY_TYPE_OWE -> WifiSecurityType.OWE
            WifiInfo.SECURITY_TYPE_UNKNOWN -> WifiSecurityType.UNKNOWN
            else -> WifiSecurityType.OTHER
        }
    }

    private fun activeCapabilities(): NetworkCapabilities? {
        val manager = connectivityManager ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    private fun publishState() {
        val effectiveType = getEffectiveType()
        mutableStateFlow.tryEmit(
            NetworkState(
                connectionType = getConnectionType(),
                effectiveType = effectiveType,
                isConnected = isConnected(),
                isConnectionExpensive = isConnectionExpensive(),
                isConnectionSlow = effectiveType in SLOW_TYPES,
                isInternetReachable = isInternetReachable(),
                details = null,
            )
        )
    }

    private companion object {
        const val UNKNOWN_SSID = "<unknown ssid>"
        const val HIDDEN_BSSID = "02:00:00:00:00:00"

        /** The same slow types as the page capability is_connection_slow. */
        val SLOW_TYPES = listOf("slow-2g", "2G", "3G")
    }
}
