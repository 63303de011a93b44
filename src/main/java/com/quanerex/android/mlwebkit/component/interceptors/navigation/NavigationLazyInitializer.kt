package com.quanerex.android.mlwebkit.component.interceptors.navigation

import com.quanerex.android.mlwebkit.security.featurechecker.FeatureFlagWrapper
import com.quanerex.android.mlwebkit.security.featurechecker.WebKitFeatureCheckerImpl
import com.quanerex.android.mlwebkit.tracking.TrackingHelper2
import com.quanerex.android.mlwebkit.tracking.WebKitErrorTracking
import com.quanerex.android.mlwebkit.webkitcomponent.utils.WebKitUtils

/**
 * Builds the landing's lazy dependencies (LazyDependencies); [variant] picks which: 4 the
 * security feature checker, 5 the load error tracking. Other variants give null.
 */
class NavigationLazyInitializer(private val variant: Int) : () -> Any? {

    override fun invoke(): Any? = when (variant) {
        4 -> WebKitFeatureCheckerImpl(FeatureFlagWrapper())
        5 -> WebKitErrorTracking(TrackingHelper2(), WebKitUtils())
        else -> null
    }
}
