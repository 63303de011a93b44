package com.quanerex.android.mlwebkit.component.tracker.melidata.path

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks the WebView package a component runs on in /webkit/component/webview_package.
 */
internal class WebViewPackagePath(
    private val packageName: String,
    private val versionName: String?
) : MeliDataPath(
    path = "/webkit/component/webview_package",
    type = TrackType.APP
) {
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "package_name" to packageName,
            "version_name" to versionName.toTrackValue()
        )
    )
}
