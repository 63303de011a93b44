/*
 * Runs an in-app update check for dogfooding and closes itself when no update has to be shown. It
 * builds an update behaviour keyed by a flag name, registers itself as that behaviour's callback,
 * and adds the behaviour to the collection before calling super.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.inappupdates.core.presentation.behaviours.ShieldInAppUpdatesBehaviour
import com.quanerex.android.inappupdates.core.util.UpdateNotRequiredListener
import com.quanerex.android.inappupdates.core.util.UpdateNotRequiredReason

internal class DogfoodUpdateActivity : AbstractActivity(), UpdateNotRequiredListener {

    override fun onUpdateNotRequired(reason: UpdateNotRequiredReason) {
        // Only these two reasons finish the activity; for any other reason it stays open.
        if (reason == UpdateNotRequiredReason.UPDATE_NOT_AVAILABLE ||
            reason == UpdateNotRequiredReason.FEATURE_FLAGS_OFF
        ) {
            finish()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The flag name is the middle argument, with null on both sides, and this activity is the
        // callback, so onUpdateNotRequired above receives the check results.
        val shieldInAppUpdatesBehaviour =
            ShieldInAppUpdatesBehaviour(
                null,
                DOGFOODING_UPDATE_FF,
                null,
            ).apply { setUpdateCheckCallback(this@DogfoodUpdateActivity) }
        // Added before delegating to super, so the behaviour is already in the collection when the
        // base class handles it.
        behaviourCollection.addBehaviour(shieldInAppUpdatesBehaviour)
        super.onBehavioursCreated(behaviourCollection)
    }

    companion object {
        private const val DOGFOODING_UPDATE_FF = "dogfooding_update_flow_enabled"
    }
}
