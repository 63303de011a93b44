package com.quanerex.android.app_monitoring.meli_session_replay.extension.material

import com.quanerex.android.app_monitoring.meli_session_replay.WebViewMapping
import com.quanerex.android.app_monitoring.meli_session_replay.extension.ReplayExtension

/**
 * Session replay support for the Material components. They are drawn by the replay's generic
 * view mappers, so the extension brings no mapper and no processing step of its own.
 */
class MaterialExtension : ReplayExtension {
    override fun name(): String = "MaterialExtension"

    override val preProcessors: List<Any> = emptyList()

    override val mappers: List<WebViewMapping<*>> = emptyList()

    override val postProcessors: List<Any> = emptyList()
}
