/*
 * Runs a split module install as a flow producer. It registers a state listener, starts the
 * install and sends InstallState values into the producer's channel. The channel stays open until
 * the collector cancels or the start fails. When the builder has no module names, it emits
 * Completed and closes at once.
 */
package com.quanerex.android.dynamic.core

import android.app.Activity
import android.content.Context
import com.quanerex.android.dynamic.callbacks.ResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<InstallState>.installSplit(
    dynamicModule: InstallRequestBuilder,
    activity: Activity,
    context: Context,
    resultCallback: ResultCallback
) {
    // trySendBlocking lets non-suspending callbacks push states into the channel, blocking the
    // calling thread while the buffer is full.
    val javaChannel: (InstallState) -> Unit = { state -> trySendBlocking(state) }

    dynamicModule.moduleNames?.let { requestBuilder ->

        // Languages reported by the install session, shared with the listener and the failure handler
        val languages = Ref.ObjectRef<List<String>>()
        // Starts empty, so readers see a list before the session reports any languages.
        languages.element = emptyList()

        val splitInstallStateUpdatedListener = InstallStateUpdatedListener(
            languages,
            dynamicModule,
            javaChannel,
            this,
            activity,
            context,
            resultCallback
        )

        dynamicModule.splitInstallStateUpdatedListener = splitInstallStateUpdatedListener

        // The listener is registered before startInstall so that no state update from the new
        // session is missed.
        dynamicModule.splitInstallManager.registerListener(
            splitInstallStateUpdatedListener
        )

        // A failed start closes the channel with the exception, which ends awaitClose and so
        // unregisters the listener.
        dynamicModule.splitInstallManager
            .startInstall(
                requestBuilder.build()
            ).addOnSuccessListener { sessionId ->
                javaChannel.invoke(InstallState.Started(sessionId))
            }
            .addOnFailureListener { exception ->
                close(exception)
            }

        // With the names cleared, a later call with the same builder takes the Completed branch
        // instead of starting a second install.
        dynamicModule.moduleNames = null

        // Suspends until the channel closes or the collector cancels, then the block unregisters
        // the listener.
        awaitClose {
            dynamicModule.splitInstallManager.unregisterListener(splitInstallStateUpdatedListener)
        }
    } ?: run {
        // With nothing to install, the flow emits a single Completed state and ends.
        javaChannel.invoke(InstallState.Completed)
        channel.close()
    }
}
