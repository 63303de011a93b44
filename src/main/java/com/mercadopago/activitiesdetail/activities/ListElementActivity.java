/*
 * Screen that renders a list of elements passed in its intent, one after another inside a single
 * container. createIntent stores the list as a parcelable extra under one key. onCreate reads it
 * back and lets each element pick its own view through the builder it accepts. Behaviour setup
 * fixes the tracking and analytics path and puts a back action in the action bar.
 */
package com.mercadopago.activitiesdetail.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.mercadopago.activitiesdetail.utils.AnalyticsConfiguration;
import com.mercadopago.activitiesdetail.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitiesdetail.utils.NavigationHelper;
import com.mercadopago.activitiesdetail.views.builder.ElementViewBuilder;
import com.mercadopago.activitiesdetail.vo.Element;

import java.util.ArrayList;
import java.util.List;

public class ListElementActivity extends AbstractActivity {

private static final String ELEMENT_INDEX = "list_element_index";

    /**
     * The list must hold parcelable Element values; the detail screen calls this from
     * openElements.
     */
    public static Intent createIntent(Context context, ArrayList<Element> elements) {
        Intent intent = new Intent(context, ListElementActivity.class);
        intent.putParcelableArrayListExtra(ELEMENT_INDEX,elements);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_detail_activity_list_info);
        setTitle(R.string.operation_detail_label_activity);

        NavigationHelper.setNavigationStyle(getComponent(NavigationComponent.class), NavigationComponent.Style.BACK);

        // Without the extra the container stays empty and no error is shown.
        if(null!= getIntent().getParcelableArrayListExtra(ELEMENT_INDEX)){
            final LinearLayout params = (LinearLayout)findViewById(R.id.operationdetail_container_info);
            final List<Element> elements = getIntent().getParcelableArrayListExtra(ELEMENT_INDEX);
            // One builder serves every element, so each rendered view targets the same container;
            // the null second argument is passed as is.
            final ElementViewBuilder cb = new ElementViewBuilder(params,null);
            for(final Element e: elements){
                // Each element dispatches to the builder, which returns an object whose render
                // call draws it; the calls run in list order.
                e.accept(cb).render();
            }
        }

    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.getBehaviour(MelidataBehaviour.class)
                .setConfiguration(new MelidataBehaviourConfiguration("/listing/activities/detail/list"));
        behaviours.getBehaviour(AnalyticsBehaviour.class)
                .setConfiguration(new AnalyticsConfiguration("/listing/activities/detail/list"));
        // The shield is hidden before the back-action action bar behaviour is added.
        hideShield();
        behaviours.addBehaviour(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK))
                .build());
    }
    /**
     * Does nothing when no collaborator component is available.
     */
    private void hideShield() {
        CollaboratorComponent collaborator = getComponent(CollaboratorComponent.class);
        if (collaborator != null) {
            collaborator.setShowShield(false);
        }
    }
}
