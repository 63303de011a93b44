package com.quanerex.android.dynamic.core

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.splitcompat.SplitCompat
import com.quanerex.android.dynamic.core.internal.PlayCoreExceptionMapper
import com.quanerex.android.dynamic.exceptions.InstallationFailedCodeErrorException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Chooses which features we want to install
 *
 * @param manager - Play Core split install manager
 * @param playCoreExceptionMapper - Mapper for Play Core exceptions
 */
internal class InstallRequestBuilder(
    internal val manager: SplitInstallManager,
    public val playCoreExceptionMapper: PlayCoreExceptionMapper = PlayCoreExceptionMapper()
) {
    internal var requestBuilder: SplitInstallRequest.Builder? = null
    internal var listener: SplitInstallStateUpdatedListener? = null
    /**
     * Stays 0 until assigned. The install listener forwards only updates whose sessionId() equals it.
     */
    internal var sessionId: Int = 0

    /**
     * Adds to any builder already stored, so repeated calls accumulate modules. Names already in
     * manager.installedModules are skipped, so a call where every name is skipped adds nothing.
     */
    public fun requestInstallation(moduleNames: ArrayList<String>) {
        val builder = requestBuilder ?: SplitInstallRequest.newBuilder()
        moduleNames
            .filter { module -> !this.manager.installedModules.contains(module) }
            .forEach { module -> builder.addModule(module) }

        requestBuilder = builder
    }

    /**
     * Starts the pending request and emits its course: Installed with the session id once the
     * session is created, Started when the download begins, Installing once the modules are
     * installed, Canceled or Failed. The flow ends with the session. Without a pending request it
     * ends at once.
     */
    fun install(context: Context): Flow<InstallStatus> = callbackFlow {
        val builder = requestBuilder
        if (builder == null) {
            close()
            return@callbackFlow
        }
        var downloadStarted = false
        val stateListener = SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
            // Updates of other sessions are ignored.
            if (state.sessionId() == sessionId) {
                when (state.status()) {
                    SplitInstallSessionStatus.DOWNLOADING -> if (!downloadStarted) {
                        downloadStarted = true
                        trySendBlocking(InstallStatus.Started)
                    }
                    SplitInstallSessionStatus.INSTALLED -> {
                        // The new splits become usable in this process before their configurators run.
                        SplitCompat.install(context.applicationContext ?: context)
                        trySendBlocking(InstallStatus.Installing)
                        close()
                    }
                    SplitInstallSessionStatus.CANCELED -> {
                        trySendBlocking(InstallStatus.Canceled)
                        close()
                    }
                    SplitInstallSessionStatus.FAILED -> {
                        trySendBlocking(InstallStatus.Failed(InstallationFailedCodeErrorException(state.errorCode())))
                        close()
                    }
                    else -> Unit
                }
            }
        }
        listener = stateListener
        // Registered before the request starts, so early updates still reach the listener.
        manager.registerListener(stateListener)
        manager.startInstall(builder.build())
            .addOnSuccessListener { id ->
                sessionId = id
                trySendBlocking(InstallStatus.Installed(id))
            }
            .addOnFailureListener { exception -> close(exception) }
        // The request is sent: a later install builds a new one.
        requestBuilder = null
        awaitClose { manager.unregisterListener(stateListener) }
    }
}
