/*
 * Shows a generic bill-payment result screen built from the UtilityPaymentError in the
 * "utility_error" extra, after logging a screen view and the error's details to the trackers. The
 * icon, title, message, description and action list are each applied only when present, so absent
 * parts keep the visibility the layout gives them. A chosen action either closes this screen,
 * opens the home deep link on a cleared stack, or opens the action's own link and closes.
 * Separately, the behaviour callback turns the shield on when the "pay" scope is missing.
 */
package com.mercadopago.paybills.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.UtilityPaymentError;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.widgets.ActionsLayout;

public class GenericPaybillsScreenActivity extends AbstractActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PaybillsResources.Layout2.activity_generic_paybills_screen);
        ScreenTracker.track(getApplicationContext(), "GENERIC_PAYBILLS_SCREEN", "BILL_PAYMENTS", new ScreenTracker.TrackingBuilder()
                .addParam("flow", "BILL_PAYMENTS".toLowerCase()).build());

        // One error object drives both the tracking call and every view set up below.
        UtilityPaymentError error = (UtilityPaymentError) getIntent().getSerializableExtra("utility_error");
        BillpaymentsTracker.trackGenericScreenInfo(error);

        if (error.getIcon() != null) {
            ImageView icon = (ImageView) findViewById(PaybillsResources.Id.generic_image);
            // The icon is a drawable resource name looked up at runtime in this app's package, so
            // the string must match a drawable bundled with the app.
            icon.setImageResource(getResources().getIdentifier(error.getIcon(), "drawable", getPackageName()));
            icon.setVisibility(View.VISIBLE);
        }
        // An empty title leaves the current activity title in place.
        if (!StringUtils.isEmpty(error.getTitle())) {
            setTitle(error.getTitle());
        }
        if (!StringUtils.isEmpty(error.getMessage())) {
            TextView message = (TextView) findViewById(PaybillsResources.Id.generic_message);
            message.setText(error.getMessage());
            message.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(error.getDescription())) {
            TextView description = (TextView) findViewById(PaybillsResources.Id.generic_description);
            description.setText(error.getDescription());
            description.setVisibility(View.VISIBLE);
        }
        if (!CollectionUtils.isEmpty(error.getActions())) {
            ActionsLayout actionsLayout = (ActionsLayout) findViewById(PaybillsResources.Id.generic_actions_layout);
            actionsLayout.setActions(error.getActions());
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onAction(Action action) {
                    // Action ids match case-insensitively, and any id other than these two is
                    // treated as a link to open.
                    if ("back_to_root".equalsIgnoreCase(action.id)) {
                        finish();
                    } else if ("back_to_my_account".equalsIgnoreCase(action.id)) {
                        Uri uri = Uri.parse("mercadopago://home?from=app_mp");
                        Intent intent = IntentUtils.createIntent(GenericPaybillsScreenActivity.this, uri);
                        // CLEAR_TOP with NEW_TASK brings an existing home activity forward instead
                        // of stacking a new one, and this screen is not finished here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // Finishing after the launch means Back from the opened link does not
                        // return to this screen.
                        startActivity(IntentUtils.createIntent(getApplicationContext(), Uri.parse(action.link)));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onBehavioursCreated(BehaviourCollection behaviourCollection) {
        applyShieldBehaviour(behaviourCollection);
    }

    private void applyShieldBehaviour(BehaviourCollection behaviourCollection) {
        // The shield behaviour may not be registered for this activity, which is why the result is
        // null-checked.
        CollaboratorsShieldBehaviour shieldBehaviour = behaviourCollection.get(CollaboratorsShieldBehaviour.class);
        if(shieldBehaviour != null) {
            shieldBehaviour.setShowShield(shouldShowShield());
        }
    }

    private boolean shouldShowShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }
}
