package com.quanerex.android.mlwebkit.page.tracker.melidata.paths

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks execution of mini-app specific actions on /webkit/native_action.
 *
 * @property url WebView URL where the action was executed
 * @property command Name of the custom action
 * @property args Arguments passed to the action
 */
internal class NativeActionPath(
    private val url: String,
    private val command: String,
    private val args: Map<String, Any?>
) : MeliDataPath(
    path = "/webkit/native_action",
    type = TrackType.APP
) {
    /**
     * Each argument becomes one "key: value" string, and only the value part is redacted. An empty
     * args map produces an empty "args" list.
     */
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "command" to command,
            "url" to url.redactSensitiveParams(),
            "args" to args.map { (key, value) ->
                val stringValue = value.toTrackValue()
                "$key: ${stringValue.redactSensitiveParams()}"
            }
        )
    )
}
