/*
 * Calls onTimeout when a page finishes loading without error and no web application info arrives
 * within timeoutMillis, ten seconds by default. onLoadStarted clears bridgeConnected,
 * onLoadFinished launches a delayed job in the scope, and onAppInfoReceived sets the flag and
 * cancels that job.
 */
package com.quanerex.android.mlwebkit.core.timeouts

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OnBridgeConnectionTimeout(
    scope: CoroutineScope,
    private val timeoutMillis: Long = 10_000,
    private val onTimeout: () -> Unit,
) : ConnectionTimeoutListener,
    BridgeConnectedListener,
    WebApplicationInfoListener {

    private var timeoutJob: Job? = null
    /**
     * Shared by the callbacks and the running job, which rechecks it after the delay.
     */
    private var bridgeConnected: Boolean = false

    private val scope: CoroutineScope? by WeakDelegate(scope)

    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        bridgeConnected = true
        timeoutJob?.cancel()
        timeoutJob = null
    }

    override fun onLoadStarted(url: String?) {
        bridgeConnected = false
    }

    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        // Failed loads and pages whose bridge already reported start no timer, and any earlier
        // timer is cancelled so only one runs.
        if (error == null && !bridgeConnected) {
            timeoutJob?.cancel()
            timeoutJob = null

            // When the scope reads as null, no job starts and onTimeout never fires for this load.
            timeoutJob = scope?.launch {
                delay(timeoutMillis)
                if (!bridgeConnected) {
                    onTimeout()
                    timeoutJob = null
                }
            }
        }
    }

    override fun onCleared() {
    }

    companion object
}
