/*
 * Base for screens that send tracking data: when behaviours are created it adds a
 * MelidataBehaviour set up with the screen name from the subclass's getScreenName. Both methods
 * are final, so subclasses only supply the name. It also inflates discovery_empty_menu into the
 * options menu.
 */
package com.quanerex.android.discovery.activities.base;

import android.view.Menu;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.discovery.R;
import com.quanerex.android.discovery.utils.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public abstract class BaseActivity extends AbstractActivity {
    public abstract String getScreenName();

    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // The behaviour is added first and then fetched back by its class so that its
        // configuration can be set.
        behaviours.addBehaviour(new MelidataBehaviour());
        ((MelidataBehaviour) behaviours.getBehaviour(MelidataBehaviour.class)).setMelidataConfiguration(new MelidataBehaviourConfiguration(getScreenName()));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only when the resource id is non-zero, then lets the superclass finish building
        // the menu.
        int menuRes = R.menu.discovery_empty_menu;
        if (menuRes != 0) {
            getMenuInflater().inflate(menuRes, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
