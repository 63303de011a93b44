/*
 * Shows a detail screen for one Shipping value passed in the launching Intent. createIntent stores
 * the Shipping under the "data_shipping" extra, and onCreate reads that same key back. When the
 * extra is present, onCreate lets the Shipping visit an ElementViewBuilder that fills the activity
 * container. onBehavioursCreated points the action bar, Melidata and analytics behaviours at one
 * shared path, turns off the collaborator shield and adds a behaviour with a back action.
 */
package com.mercadopago.activitiesdetail.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.mercadopago.activitiesdetail.R;
import com.mercadopago.activitiesdetail.utils.ActionBarHelper;
import com.mercadopago.activitiesdetail.utils.AnalyticsConfiguration;
import com.mercadopago.activitiesdetail.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitiesdetail.utils.NavigationHelper;
import com.mercadopago.activitiesdetail.views.builders.ElementViewBuilder;
import com.mercadopago.activitiesdetail.vo.Shipping;

public class ShippingActivity extends AbstractActivity {

    /**
     * The extra key here must stay equal to the one read in onCreate, or the screen opens with an
     * empty container.
     */
    public static Intent createIntent(Context context, Shipping shipping) {
        Intent intent = new Intent(context, ShippingActivity.class);
        intent.putExtra("data_shipping", shipping);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.operation_detail_activity_shipping);
        setTitle(R.string.operation_detail_ad_shipping_detail);
        NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        NavigationHelper.setNavigationStyle(navigationComponent, NavigationComponent.Style.BACK);

        Intent intent = getIntent();

        // When the extra is missing, the layout is still shown, just with nothing added to its
        // container.
        Parcelable extras = intent.getParcelableExtra("data_shipping");

        if (extras != null) {
            // The cast relies on activity_container in this layout being a LinearLayout.
            LinearLayout container = (LinearLayout) findViewById(R.id.activity_container);
            // The shipping data fills the container through the view builder
            ((Shipping) extras).accept(new ElementViewBuilder(container, null)).build();
        }
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        // The same path string goes to the action bar, Melidata and analytics configurations, so
        // all three report the same screen; change them together.
        ActionBarHelper.setupActionBar(behaviours, "/listing/activities/detail/shipping",
                ActionBarComponent.Action.BACK);
        behaviours.get(MelidataBehaviour.class).configure(
                new MelidataBehaviourConfiguration("/listing/activities/detail/shipping")
        );

        behaviours.get(AnalyticsBehaviour.class).configure(
                new AnalyticsConfiguration("/listing/activities/detail/shipping")
        );

        hideShield();

        ActionBarBehaviour behaviourActionBar = new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK)
                .build();

        behaviours.add(behaviourActionBar);
    }

    /**
     * Looks up the collaborator component and disables its shield; a null lookup is skipped, so a
     * screen without that component still opens.
     */
    private void hideShield() {
        CollaboratorComponent collaboratorComponent = getComponent(CollaboratorComponent.class);
        if (collaboratorComponent != null) {
            collaboratorComponent.setShowShield(false);
        }
    }
}
