package com.quanerex.android.mlwebkit.utils.capabilities.sources

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry

/**
 * A [CapabilitySource] that gives the state of the active network. Its entries are dynamic, so
 * they are read again on every request.
 */
class NetworkCapabilitiesSource(context: Context) : CapabilitySource {

    val monitor: ConnectionMonitor = ConnectionMonitor(context)

    override fun collectCapabilities(): List<CapabilityEntry> = listOf(
        CapabilityEntry(true) { connectionTypeCapability(this) },
        CapabilityEntry(true) { effectiveTypeCapability(this) },
        CapabilityEntry(true) { slowConnectionCapability(this) },
        CapabilityEntry(true) { expensiveConnectionCapability(this) },
    )

    /**
     * Reads the active network from the [ConnectivityManager].
     */
    class ConnectionMonitor(context: Context) {

        val connectivityManager: ConnectivityManager? =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        private fun activeCapabilities(): NetworkCapabilities? {
            val manager = connectivityManager ?: return null
            return manager.getNetworkCapabilities(manager.activeNetwork)
        }

        /** The transport of the active network: wifi, cellular, ethernet, other or none. */
        fun connectionType(): String {
            val capabilities = activeCapabilities() ?: return "none"
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                else -> "other"
            }
        }

        /**
         * The effective connection type from the downstream bandwidth of the active network
         * (slow-2g, 2G, 3G or 4G), or "none" without a network.
         */
        fun effectiveConnectionType(): String {
            val capabilities = activeCapabilities() ?: return "none"
            val kbps = capabilities.linkDownstreamBandwidthKbps
            return when {
                kbps < 50 -> "slow-2g"
                kbps < 70 -> "2G"
                kbps < 700 -> "3G"
                else -> "4G"
            }
        }
    }
}
