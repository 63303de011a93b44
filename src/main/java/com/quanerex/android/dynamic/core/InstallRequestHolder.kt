package com.quanerex.android.dynamic.core

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.quanerex.android.dynamic.core.internal.PlayCoreExceptionMapper
import io.reactivex.FlowableEmitter
import kotlin.jvm.internal.Ref

/**
 * Chooses which features we want to install
 *
 * @param manager - Play Core split install manager
 * @param playCoreExceptionMapper - Mapper for Play Core exceptions
 */
internal class InstallRequestHolder(
    internal val manager: SplitInstallManager,
    public val playCoreExceptionMapper: PlayCoreExceptionMapper = PlayCoreExceptionMapper()
) {
    /**
     * Same fields as InstallRequestBuilder, but the listener here is an InstallStateEmitter.
     */
    internal var requestBuilder: SplitInstallRequest.Builder? = null
    internal var listener: InstallStateEmitter? = null
    /**
     * Stays 0 until assigned. The emitter forwards only updates whose sessionId() equals it.
     */
    internal var sessionId: Int = 0

    /**
     * Starts the pending request and emits its states into [emitter]. Without a pending request
     * the stream emits Completed and ends at once.
     */
    fun startInstall(context: Context, emitter: FlowableEmitter<InstallState>) {
        val builder = requestBuilder
        if (builder == null) {
            emitter.onNext(InstallState.Completed)
            emitter.onComplete()
            return
        }
        val modulesRef = Ref.ObjectRef<List<String>?>()
        val stateListener = InstallStateEmitter(modulesRef, emitter, this, null, context, null)
        listener = stateListener
        // Registered before the request starts, so early updates still reach the listener.
        manager.registerListener(stateListener)
        emitter.setCancellable { manager.unregisterListener(stateListener) }
        manager.startInstall(builder.build())
            .addOnSuccessListener { id ->
                sessionId = id
                if (!emitter.isCancelled) emitter.onNext(InstallState.Started(id))
            }
            .addOnFailureListener { exception -> emitter.tryOnError(exception) }
        // The request is sent: a later install builds a new one.
        requestBuilder = null
    }
}
