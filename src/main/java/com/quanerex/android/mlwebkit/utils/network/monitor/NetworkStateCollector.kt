package com.quanerex.android.mlwebkit.utils.network.monitor

import com.quanerex.android.mlwebkit.utils.network.NetworkState
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Collects network state changes from the monitor's flow and forwards them to the registered listener
 */
internal class NetworkStateCollector(
    private val impl: WebkitNetworkMonitorNativeApiImpl
) : FlowCollector<NetworkState> {
    
    /**
     * Delegates to handleStateChange so this object can be passed straight to Flow.collect.
     */
    override suspend fun emit(value: NetworkState) {
        handleStateChange(value)
    }
    
    /**
     * Process a new network state by sending it to the listener
     */
    suspend fun handleStateChange(state: NetworkState) {
        // With no listener registered, the state is dropped rather than queued, so a listener
        // registered later only receives changes emitted after it was set.
        impl.listener?.let { listener ->
            val payload = mutableMapOf(
                "connectionType" to state.connectionType.name.lowercase(Locale.ROOT),
                "effectiveType" to state.effectiveType?.lowercase(Locale.ROOT).toString(),
                "isConnected" to state.isConnected,
                "isConnectionExpensive" to state.isConnectionExpensive,
                "isConnectionSlow" to state.isConnectionSlow,
                "isInternetReachable" to state.isInternetReachable,
                "details" to state.details
            )
            // Keys are sent as lowercase names under the single event name below.
            listener.action.eventDispatcher.dispatch(payload, "wk:network:state-change")
        }
    }
}
