/*
 * Builds one usage record for the page and sends it through the tracker. The record holds the
 * initial URL, the action of each startup action, whether all five app config fields are non-null,
 * the version name from the page's package info, and whether the initial URL has an active
 * prefetch.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.UsagePath
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchActiveCheck

/**
 * Tracks the usage of the page, including whether the initial url has an active prefetch.
 */
internal suspend fun WebkitPageFragment.trackUsage(config: WebkitAppConfig) {

    val tracker = meliDataTracker.value

    val initialPageUrl = getInitialPageUrl()
    val initialParams = startupActions.value.map { it.action }.toList()
    val hasMobilizeConfig =
        config.appUrl != null && config.appIconUrl != null && config.appName != null && config.appVersion != null && config.appId != null
    val chromeVersion = webkitPageDependency.value.lazyPackageInfo.value?.versionName ?: ""
    val hasPrefetch = PrefetchActiveCheck.isUrlActive(getInitialPageUrl())

    tracker.trackUsagePath(UsagePath(initialPageUrl, initialParams, hasMobilizeConfig, chromeVersion, hasPrefetch))

}
