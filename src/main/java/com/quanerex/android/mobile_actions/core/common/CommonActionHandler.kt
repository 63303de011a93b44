/*
 * Builds an ActionHandler2 named "commons" whose init step registers four action constructors,
 * each paired with its own path.
 */
package com.quanerex.android.mobile_actions.core.common

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mobile_actions.core.prefetch.PushWebAction

class CommonActionHandler : ActionHandler2("commons") {

    /**
     * Registration runs inside the constructor, so every new handler starts with all four paths
     * already in place.
     */
    init {

        registerAction(::LinkablePushAction, "/push")

        registerAction(::LinkableFeatureFlagCheckerAction, "/feature_flag_checker")

        registerAction(::PopToRootAction, "/pop_to_root")

        registerAction(::PushWebAction, "/push_web")
    }
}
