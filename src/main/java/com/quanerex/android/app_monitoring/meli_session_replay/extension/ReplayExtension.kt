package com.quanerex.android.app_monitoring.meli_session_replay.extension

import com.quanerex.android.app_monitoring.meli_session_replay.WebViewMapping

/**
 * Adds view support to the session replay: the mappers of the view classes it knows, and the
 * steps run before and after a screen is mapped.
 */
interface ReplayExtension {
    /** The extension's name, as it appears in the replay logs. */
    fun name(): String

    val preProcessors: List<Any>

    val mappers: List<WebViewMapping<*>>

    val postProcessors: List<Any>
}
