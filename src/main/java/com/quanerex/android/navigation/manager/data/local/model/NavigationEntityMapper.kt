package com.quanerex.android.navigation.manager.data.local.model

import com.quanerex.android.navigation_manager.core.domain.entity.DeeplinkPattern
import com.quanerex.android.navigation_manager.core.domain.entity.DestinationFlags
import com.quanerex.android.navigation_manager.core.domain.entity.HandledDestination
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

// Both feature flags must be configured before any of them is checked; otherwise both navigations stay disabled.
suspend fun toAttachableEntity(attachable: Attachable?): DestinationFlags {
    if (attachable == null) {
        return DestinationFlags(false, false)
    }
    val depthFlag = attachable.featureFlagForDepthNavigation ?: return DestinationFlags(false, false)
    val horizontalFlag = attachable.featureFlagForHorizontalNavigation ?: return DestinationFlags(false, false)
    // Each lookup suspends, so the depth flag is resolved before the horizontal one.
    val depthNavigation = FeatureFlagChecker.isAsyncFeatureEnabled(depthFlag, false)
    val horizontalNavigation = FeatureFlagChecker.isAsyncFeatureEnabled(horizontalFlag, false)
    // DestinationFlags takes horizontal first, then depth. The (false, false) above does not
    // depend on order.
    return DestinationFlags(horizontalNavigation, depthNavigation)
}

/**
 * Suspends because each destination awaits its flag checks, one after another in list order. An
 * empty list maps to an empty list.
 */
suspend fun toListDestinationActivityEntity(list: List<DestinationGson>): List<HandledDestination> =
    list.map { destination ->
        HandledDestination(
            fragmentName = destination.fragmentName,
            deeplinksPattern = destination.deeplinksPattern.map { DeeplinkPattern(it.deeplinkPattern) },
            activityName = destination.activityName,
            flags = toAttachableEntity(destination.attachable),
            supportAnimation = destination.supportAnimation
        )
    }
