package com.quanerex.android.mlwebkit.page.ui

import androidx.webkit.WebViewCompat
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.UsagePath
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchActiveCheck

/**
 * Tracks the usage of the page, including whether the initial url has an active prefetch.
 */
internal suspend fun WebkitPageFragment.trackUsage(config: WebkitAppConfig) {

    val tracker = meliDataTracker.value

    val initialPageUrl = getInitialPageUrl()
    val initialParams = startupActions.value.filterIsInstance<NativeActionRequest>().map { it.action }.toList()
    // The page counts as configured when its resolved configuration (the app's and the page's)
    // brings native actions of its own.
    val isConfigured = config.nativeActions.isNotEmpty()
    // Missing package info is reported as an empty version string rather than null.
    val chromeVersion = context?.let { WebViewCompat.getCurrentWebViewPackage(it) }?.versionName ?: ""
    val hasPrefetch = PrefetchActiveCheck.isUrlActive(getInitialPageUrl())

    tracker.track(UsagePath(initialPageUrl, initialParams, isConfigured, chromeVersion, hasPrefetch))

}
