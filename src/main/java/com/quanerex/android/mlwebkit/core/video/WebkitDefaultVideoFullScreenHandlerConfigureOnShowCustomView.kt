/*
 * Wraps a VideoFullScreenState as a no-argument callback that runs its configureOnHideCustomView.
 */
package com.quanerex.android.mlwebkit.core.video

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [VideoFullScreenState.configureOnHideCustomView], created from configureOnShowCustomView. */
internal class WebkitDefaultVideoFullScreenHandlerConfigureOnShowCustomView(
    videoFullScreenState: Any?
) : FunctionReferenceImpl(0, videoFullScreenState, VideoFullScreenState::class.java, "configureOnHideCustomView", "configureOnHideCustomView()V", 0), Function0<Unit> {

    /**
     * The receiver must be a VideoFullScreenState; any other value fails this cast.
     */
    override fun invoke() {
        (receiver as VideoFullScreenState).configureOnHideCustomView()
    }
}
