package com.quanerex.android.mlwebkit.core

/** Dispatches the bridge connection timeout on [view]. */
internal class BridgeConnectionTimeoutCallback(
    private val view: WebKitView
) : Function0<Unit> {
    /**
     * Takes no arguments; each invocation dispatches the timeout on view again.
     */
    override operator fun invoke() {
        view.dispatchBridgeConnectionTimeout()
    }
}
