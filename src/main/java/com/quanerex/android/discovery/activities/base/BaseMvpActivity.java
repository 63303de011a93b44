/*
 * MVP version of the tracking base activity: it adds a MelidataBehaviour set up with the subclass
 * screen name, then asks the CollaboratorComponent to show the "pay_qr" shield.
 * onBehavioursCreated is not final here, so a subclass that overrides it must call super to keep
 * both tracking and the shield. The options menu is built from discovery_empty_menu.
 */
package com.quanerex.android.discovery.activities.base;

import android.view.Menu;

import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.discovery.R;
import com.quanerex.android.discovery.utils.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenterContract;
import com.quanerex.android.uicomponents.mvp.MvpViewContract;

public abstract class BaseMvpActivity<V extends MvpViewContract, P extends MvpPresenterContract> extends MvpAbstractActivity<V, P> {
    public abstract String getScreenName();

    @Override
    public void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.addBehaviour(new MelidataBehaviour());
        ((MelidataBehaviour) behaviours.getBehaviour(MelidataBehaviour.class)).setMelidataConfiguration(new MelidataBehaviourConfiguration(getScreenName()));
        // Runs after the tracking behaviour is configured, once per behaviour-creation call.
        getComponent(CollaboratorComponent.class).showShield("pay_qr");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        int menuRes = R.menu.discovery_empty_menu;
        if (menuRes != 0) {
            getMenuInflater().inflate(menuRes, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
