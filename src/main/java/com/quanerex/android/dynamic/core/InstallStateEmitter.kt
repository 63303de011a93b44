/*
 * Turns Play Core session updates into InstallState items on an RxJava FlowableEmitter for
 * InstallRequestHolder, which creates this listener in startInstall, registers it and sets the
 * session id it filters on. Each update first stores its module names in the shared modulesRef,
 * then must pass three gates before its status picks the item to emit. Statuses 5 and 7 complete
 * the stream and 6 fails it, while the rest emit without ending it.
 */
package com.quanerex.android.dynamic.core

import android.app.Activity
import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.exceptions.InstallationFailedCodeErrorException
import io.reactivex.FlowableEmitter
import kotlin.jvm.internal.Ref
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Receives the state changes of the installation and emits them through the Flowable emitter.
 */
internal class InstallStateEmitter(
    private val modulesRef: Ref.ObjectRef<List<String>?>,
    private val emitter: FlowableEmitter<InstallState>,
    private val callback: InstallRequestHolder,
    private val completionCallback: ResultCallback?,
    private val context: Context,
    private val activity: Activity?
) : SplitInstallStateUpdatedListener {

    override fun onStateUpdate(state: SplitInstallSessionState) {
        // Stored before any filtering, so the ref holds the names of the latest update from any
        // session, even one ignored below.
        modulesRef.element = state.moduleNames()
        // A status 6 update with error code -9 is dropped whole: no error reaches the stream and
        // no callback runs.
        val isAbsentSession = state.status() == 6 && state.errorCode() == -9

        // callback.sessionId stays 0 until the startInstall success listener sets it, so until
        // then only updates with session id 0 pass.
        if (!emitter.isCancelled && !isAbsentSession && state.sessionId() == callback.sessionId) {
            when (state.status()) {
                0 -> emitter.onNext(InstallState.Requested)
                8 -> {
                    activity?.let {
                        callback.manager.startConfirmationDialogForResult(state, it, CONFIRMATION_REQUEST_CODE)
                    }
                    emitter.onNext(InstallState.Canceling)
                }
                2 -> emitter.onNext(InstallState.Unknown2)
                3 -> emitter.onNext(InstallState.Downloaded(state.bytesDownloaded()))
                5 -> {
                    val installedModulesStr = state.languages().toList()
                    val installedInModule = state.moduleNames().toList()

                    emitter.onNext(
                        InstallState.Installed(
                            installedModulesStr,
                            installedInModule
                        )
                    )
                    // Runs before Completed so consumers reacting to it can load code from the new
                    // splits.
                    SplitCompat.install(context.applicationContext)
                    emitter.onNext(InstallState.Completed)
                    emitter.onComplete()
                    completionCallback?.onSuccess(null)
                }
                6 -> {
                    emitter.tryOnError(InstallationFailedCodeErrorException(state.errorCode()))
                    completionCallback?.onError(null)
                }
                7 -> {
                    emitter.onNext(InstallState.Pending)
                    emitter.onComplete()
                }
                1 -> emitter.onNext(InstallState.Confirming)
                9 -> emitter.onNext(InstallState.Failed)
                4 -> emitter.onNext(InstallState.Cancelled)
            }
        }
    }

    companion object {
        /** Request code of the user confirmation screen that an install may need. */
        const val CONFIRMATION_REQUEST_CODE = 1
    }
}
