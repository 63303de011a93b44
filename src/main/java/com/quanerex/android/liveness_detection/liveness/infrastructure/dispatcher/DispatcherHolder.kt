/*
 * Holds only an empty companion object, which lets extension members be declared on
 * DispatcherHolder.Companion.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.dispatcher

internal class DispatcherHolder {
    companion object
}
