/*
 * Declares one callback that receives event notifications as a nullable string-keyed map.
 */
package com.quanerex.android.flox.engine.behaviours

interface FloxEventChannel {

    fun onEvent(notificationMap: Map<String, Any?>?)
}
