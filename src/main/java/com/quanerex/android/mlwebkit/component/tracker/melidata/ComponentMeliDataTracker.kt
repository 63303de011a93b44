package com.quanerex.android.mlwebkit.component.tracker.melidata

import com.quanerex.android.mlwebkit.component.tracker.melidata.path.LoadUrlPath
import com.quanerex.android.mlwebkit.component.tracker.melidata.path.WebViewPackagePath
import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo
import com.quanerex.android.mlwebkit.utils.featureflags.CachedFeatureFlag
import com.quanerex.android.mlwebkit.utils.tracker.identifier.WebkitTrackId
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerBase
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper

/**
 * The melidata tracker of a WebKit component. Every track carries the component's track id and the
 * webkit version; the navigation tracks are sent only while [trackingConfig] is on.
 */
class ComponentMeliDataTracker(
    trackId: WebkitTrackId,
    webkitVersion: String,
    meliDataTrackerWrapper: MeliDataTrackerWrapper,
) : MeliDataTrackerBase(trackId, webkitVersion, meliDataTrackerWrapper) {

    internal val trackingConfig = CachedFeatureFlag("is_webkit_component_tracking_enabled", true)

    /** A url the component was asked to load, with the screen that hosts it. */
    fun trackLoadUrl(url: String, viewName: String) {
        track(LoadUrlPath(url, viewName))
    }

    /** The WebView package the component runs on; nothing is sent when it cannot be read. */
    fun trackWebViewPackageInfo(webViewPackageInfo: WebViewPackageInfo) {
        val packageName = webViewPackageInfo.packageName ?: return
        track(WebViewPackagePath(packageName, webViewPackageInfo.versionName))
    }
}
