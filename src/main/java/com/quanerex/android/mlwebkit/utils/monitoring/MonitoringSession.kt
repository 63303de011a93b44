package com.quanerex.android.mlwebkit.utils.monitoring

/**
 * A running monitoring trace: attributes are added while it runs, and it ends once, with
 * [stop] or [stopWithError]. [onDetached] is called when the view it traces leaves the window.
 */
interface MonitoringSession {
    fun putAttributes(attributes: Map<String, Any>)
    fun stop(attributes: Map<String, Any>)
    fun stopWithError(attributes: Map<String, Any>)
    fun onDetached()
}
