/*
 * Replaces any HeaderActionBarBehaviour the base activity registered with one that has no action,
 * collapse mode 1 and the flox_header_view header layout, and uses the collapsable activity
 * layout. The existing behaviour is removed before the new one is added, so the collection does
 * not keep the earlier one next to it.
 */
package com.quanerex.android.flox.engine;

import androidx.annotation.NonNull;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.header.HeaderActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;

public final class FloxHeaderActivity extends BaseFloxActivity {
    @Override // com.quanerex.android.flox.engine.BaseFloxActivity
    public void onBehavioursCreated(@NonNull BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        HeaderActionBarBehaviour headerActionBarBehaviour = (HeaderActionBarBehaviour) behaviourCollection.getBehaviour(HeaderActionBarBehaviour.class);
        if (headerActionBarBehaviour != null) {
            behaviourCollection.removeBehaviour(headerActionBarBehaviour);
        }
        HeaderActionBarBehaviour.HeaderConfig builder = new HeaderActionBarBehaviour.HeaderConfig().withAction(ActionBarComponent.Action.NONE);
        builder.collapseMode = 1;
        builder.headerResource = LayoutIds.flox_header_view;
        behaviourCollection.addBehaviour(new HeaderActionBarBehaviour(builder));
    }

    @Override // com.quanerex.android.flox.engine.BaseFloxActivity
    public void setUpLayout() {
        setContentView(LayoutIds.flox_activity_collapsable);
    }
}
