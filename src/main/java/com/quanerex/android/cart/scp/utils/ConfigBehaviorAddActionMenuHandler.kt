package com.quanerex.android.cart.scp.utils

import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.BehaviourCollectionHelper
import com.quanerex.android.action.bar.ActionBarNavigation
import com.quanerex.android.action.bar.normal.ActionBarBehaviourBuilder
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

internal object ConfigBehaviorAddActionMenuHandler {

    @JvmStatic
    fun configMenu(behaviourCollection: BehaviourCollection) {
        // The cast restores the concrete builder type that addActionBarBehaviour receives.
        val backAction =
            ActionBarBehaviourBuilder().setNavigation(ActionBarNavigation.from("BACK")) as ActionBarBehaviourBuilder
        BehaviourCollectionHelper.addActionBarBehaviour(backAction, backAction, behaviourCollection)
    }
}
