/*
 * Answers SecurityCheck's internal-event query by handing it to the supplied FeatureFlagHelper.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.security

import android.content.Context

class WebKitFeatureCheckerImpl(val checker: FeatureFlagHelper) : SecurityCheck {
    override fun isInternalEventEnabled(context: Context, category: String): Boolean {
        // The category passes through unchanged, and false is always the third argument.
        return checker.isFeatureEnabled(context, category, false)
    }

    companion object
}
