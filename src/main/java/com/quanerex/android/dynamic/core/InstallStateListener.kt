/*
 * Relays Play Core session updates of the InstallRequestBuilder session to a ChannelFunction2
 * state callback, and ends the given producer by closing it as a SendChannel on statuses 5, 6 and
 * 7. Unlike InstallStateEmitter it has no cancellation check, and failures go only to
 * completionCallback, never into the channel.
 */
package com.quanerex.android.dynamic.core

import android.app.Activity
import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.exceptions.InstallationFailedCodeErrorException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Receives the state changes of the installation, forwards them to the state callback and closes the channel once the installation ends.
 */
internal class InstallStateListener(
    private val modulesRef: Ref.ObjectRef<List<String>>,
    private val installer: InstallRequestBuilder,
    private val callback: ChannelFunction2,
    private val channel: ProducerScope<*>,
    private val activity: Activity?,
    private val context: Context,
    private val completionCallback: ResultCallback?
) : SplitInstallStateUpdatedListener {

    override fun onStateUpdate(state: SplitInstallSessionState) {
        // Written before the session filter, so it reflects the latest update of any session.
        modulesRef.element = state.moduleNames()
        // Status 6 with error code -9 is ignored entirely, so neither callback hears of it.
        val isAbsentSession = state.status() == 6 && state.errorCode() == -9

        // Only updates whose sessionId() matches installer.sessionId reach the callback.
        if (!isAbsentSession && state.sessionId() == installer.sessionId) {
            val stateFn = callback

            when (state.status()) {
                0 -> stateFn.invoke(InstallState.Requested)
                8 -> {
                    activity?.let {
                        // Runs only when an activity was given; Canceling is reported either way.
                        installer.manager.c(state, it)
                    }
                    stateFn.invoke(InstallState.Canceling)
                }
                2 -> stateFn.invoke(InstallState.Unknown2)
                3 -> stateFn.invoke(InstallState.Downloaded(state.bytesDownloaded()))
                5 -> {
                    val installedModulesStr = state.languages().toList()
                    val installedInModule = state.moduleNames().toList()

                    stateFn.invoke(
                        InstallState.Installed(
                            installedModulesStr,
                            installedInModule
                        )
                    )
                    SplitCompat.install(context.applicationContext)
                    stateFn.invoke(InstallState.Completed)
                    // Called before close, so completionCallback runs while the channel is still
                    // open.
                    completionCallback?.onSuccess(null)
                    (channel as kotlinx.coroutines.channels.SendChannel<*>).close(null)
                }
                6 -> {
                    val errorCode = InstallationFailedCodeErrorException(state.errorCode());
                    // For status 6 the state callback receives Requested, the exception goes to
                    // completionCallback, and the channel then closes normally, without a cause.
                    stateFn.invoke(InstallState.Requested)
                    completionCallback?.onError(errorCode)
                    (channel as kotlinx.coroutines.channels.SendChannel<*>).close(null)
                }
                7 -> {
                    // Pending ends the channel as well, but neither completion callback method
                    // runs.
                    stateFn.invoke(InstallState.Pending)
                    (channel as kotlinx.coroutines.channels.SendChannel<*>).close(null)
                }
                // Statuses 1, 9 and 4 report a state and leave the channel open.
                1 -> stateFn.invoke(InstallState.Confirming)
                9 -> stateFn.invoke(InstallState.Failed)
                4 -> stateFn.invoke(InstallState.Cancelled)
            }
        }
    }
}
