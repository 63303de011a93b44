/*
 * Base activity that, once its behaviours are created, adds an action bar carrying a BACK action
 * item and then a navigation behaviour.
 */
package com.quanerex.android.da_ops_management.core.common.presentation

import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour

open class LimitsBaseActivity : AbstractActivity() {

    /**
     * Final, so subclasses cannot change this setup; the super call runs first, and these two
     * behaviours are added after it in this order.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour
                    .Builder()
                    .withActionItem(ActionBarType.of("BACK"))
            )
        )
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }
}
