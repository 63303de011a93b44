/*
 * Picks the Google Play update flow that matches an update's type, returning it through the shared
 * GoogleFlowCallbacks type. Each call builds a new flow with its own fresh InAppUpdateTracker,
 * while the one AppUpdateManager is passed to every flow.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow

import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.bumpflow.BumpUpdatePresenter
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow.GoogleFlexibleFlow
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateFlow

class GoogleFlowFactory(
    val appUpdateManager: AppUpdateManager,
    val bumpUpdate: BumpUpdatePresenter
) {

    fun createFlow(googleUpdate: GoogleUpdate): GoogleFlowCallbacks {
        // This `when` has no else branch, so any new GoogleType value must get a branch here
        // before the code compiles.
        return when (googleUpdate.type) {
            GoogleType.FLEXIBLE -> GoogleFlexibleFlow(appUpdateManager, InAppUpdateTracker())
            // Only the immediate flow receives the bump presenter.
            GoogleType.IMMEDIATE -> GoogleImmediateFlow(appUpdateManager, InAppUpdateTracker(), bumpUpdate)
        }
    }
}
