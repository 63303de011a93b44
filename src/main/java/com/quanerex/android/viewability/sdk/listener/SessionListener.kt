/*
 * Declares the two callbacks that report whether a session started.
 */
package com.quanerex.android.viewability.sdk.listener

interface SessionListener {
    fun onSessionReady()
    fun onSessionError()
}
