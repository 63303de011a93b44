package com.quanerex.android.dynamic.core

import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.quanerex.android.dynamic.core.internal.PlayCoreExceptionMapper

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
     * Stays 0 until assigned. The emitter forwards only updates whose g() equals it.
     */
    internal var sessionId: Int = 0
}
