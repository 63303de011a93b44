/*
 * Opens a web page whose address is the data URI of the launching Intent, inside the web view that
 * AbstractWebViewActivity provides. The toolbar is hidden. Navigation and the added action-bar
 * behaviour both use a close action rather than back. Tracking is configured under the web_view
 * path, and the collaborator shield is turned off.
 */
package com.mercadopago.activitiesdetail.activities;

import android.os.Bundle;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.webview.AbstractWebViewActivity;
import com.mercadopago.activitiesdetail.utils.AnalyticsConfiguration;
import com.mercadopago.activitiesdetail.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitiesdetail.utils.NavigationHelper;

public class WebViewActivity extends AbstractWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate so that webView exists; the URL comes from getDataString,
        // so callers must set the Intent data, not an extra.
        webView.loadUrl(getIntent().getDataString());

        NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        NavigationHelper.setNavigationStyle(navigationComponent, NavigationComponent.Style.CLOSE);
    }

    @Override
    protected boolean shouldShowToolbar() {
        // Returning false tells the base class not to show its toolbar; the close action comes
        // from the navigation style and the behaviour added below.
        return false;
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.get(MelidataBehaviour.class).configure(
                new MelidataBehaviourConfiguration("/listing/activities/detail/web_view")
        );

        behaviours.get(AnalyticsBehaviour.class).configure(
                new AnalyticsConfiguration("/listing/activities/detail/web_view")
        );

        hideShield();

        ActionBarBehaviour behaviourActionBar = new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.CLOSE)
                .build();

        behaviours.add(behaviourActionBar);
    }

    /**
     * Disables the collaborator shield only when the component exists, so a missing component is
     * skipped.
     */
    private void hideShield() {
        CollaboratorComponent collaboratorComponent = getComponent(CollaboratorComponent.class);
        if (collaboratorComponent != null) {
            collaboratorComponent.setShowShield(false);
        }
    }
}
