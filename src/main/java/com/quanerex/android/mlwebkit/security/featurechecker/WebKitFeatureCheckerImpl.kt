/*
 * Answers each feature question by asking the wrapped checker about one named flag for the given
 * context.
 */
package com.quanerex.android.mlwebkit.security.featurechecker

import android.content.Context

/**
 * Implementation of [FeatureSecurityCheck].
 */
internal class WebKitFeatureCheckerImpl(val checker: FeatureFlagWrapper) :
    FeatureSecurityCheck {

    /**
     * Passes false as the third argument, the same as the deeplink check below.
     */
    override fun isLoadingUrlHandlingEnabled(context: Context): Boolean =
        checker.isFeatureEnabled(context = context, "webview_loading_url_handling_android_v2", false)

    /**
     * Off unless the flag is enabled.
     */
    override fun isInternalDeeplinksEnabled(context: Context): Boolean =
        checker.isFeatureEnabled(context = context, "is_internal_deeplinks_enabled", false)

    companion object
}
