/*
 * Bundles the Play Core update manager with an update tracker so both can be passed around as one
 * value.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow

import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker

class GoogleFlowDependencies(
    val appUpdateManager: AppUpdateManager,
    val inAppUpdateTracker: InAppUpdateTracker
)
