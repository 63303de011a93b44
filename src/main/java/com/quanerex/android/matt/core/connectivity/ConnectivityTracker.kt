package com.quanerex.android.matt.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.quanerex.android.matt.core.timer.TrackingTimer
import com.quanerex.android.matt.core.utils.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Watches the network while the app has started activities. activeCount and job are read and
 * written by AttrTrackingLifecycleCallbacks under a lock on this object: the first started activity
 * starts monitoring, the last stopped one cancels job. While offline, TrackingTimer holds its
 * blocks; when the network comes back they run.
 */
object ConnectivityTracker {

    var activeCount: Int = 0

    var job: Job? = null

    /** Last known state; true until monitoring reports a loss. */
    @Volatile
    var isConnected: Boolean = true
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startMonitoring(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        job = scope.launch {
            try {
                callbackFlow {
                    val callback = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            trySend(true)
                        }

                        override fun onLost(network: Network) {
                            trySend(false)
                        }
                    }
                    manager.registerDefaultNetworkCallback(callback)
                    awaitClose { manager.unregisterNetworkCallback(callback) }
                }.distinctUntilChanged().collect { connected ->
                    isConnected = connected
                    if (connected) TrackingTimer.flush()
                }
            } catch (exception: SecurityException) {
                // Without the network-state permission the state stays unknown (connected).
                CrashReporter.report(ConnectivityTracker::class, "startMonitoring", exception)
            }
        }
    }
}
