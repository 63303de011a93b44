/*
 * Flox activity on the non-collapsing layout whose action bar shows no action. After the base
 * behaviours are created, it removes any existing ActionBarBehaviour and attaches a new one built
 * with Action.NONE through ToStringAppender.
 */
package com.quanerex.android.flox.engine;

import androidx.annotation.NonNull;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;

public final class FloxActivity extends BaseFloxActivity {
    @Override // com.quanerex.android.flox.engine.BaseFloxActivity
    public void onBehavioursCreated(@NonNull BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        // The behaviour set up by the base class is removed before the replacement is attached, so
        // the one built below takes its place.
        ActionBarBehaviour actionBarBehaviour = (ActionBarBehaviour) behaviourCollection.getBehaviour(ActionBarBehaviour.class);
        if (actionBarBehaviour != null) {
            behaviourCollection.removeBehaviour(actionBarBehaviour);
        }
        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.NONE), behaviourCollection);
    }

    @Override // com.quanerex.android.flox.engine.BaseFloxActivity
    public void setUpLayout() {
        setContentView(LayoutIds.flox_activity_no_collapsable);
    }
}
