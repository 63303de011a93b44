/*
 * Wraps a single InAppUpdateTracker so it can be passed as one holder.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow

import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker

class GoogleFlowTrackerHolder(
    val inAppUpdateTracker: InAppUpdateTracker
)
