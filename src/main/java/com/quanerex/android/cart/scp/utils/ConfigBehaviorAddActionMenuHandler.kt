/*
 * Adds an action-bar behaviour with a BACK action item to the given behaviour collection.
 */
package com.quanerex.android.cart.scp.utils

import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.BehaviourCollectionHelper
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as ActionBarBehaviourBuilder
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

internal object ConfigBehaviorAddActionMenuHandler {

    @JvmStatic
    fun configMenu(behaviourCollection: BehaviourCollection) {
        // The cast gives the helper call the builder type; it throws ClassCastException if
        // withActionItem returns a different type.
        val backAction =
            ActionBarBehaviourBuilder().withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviourBuilder
        // The same builder instance is passed for both behaviour arguments.
        BehaviourCollectionHelper.addActionBarBehaviour(backAction, backAction, behaviourCollection)
    }
}
