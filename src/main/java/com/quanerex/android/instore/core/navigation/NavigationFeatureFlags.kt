/*
 * Joins the shared feature-flag base, built from a context and a flag checker, to the navigation
 * contract, adding only an empty companion.
 */
package com.quanerex.android.instore.core.navigation

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class NavigationFeatureFlags(
    context: Context,
    flagChecker: FeatureFlagChecker
) : FeatureFlagContext(context, flagChecker), NavigationContract {

    private companion object
}
