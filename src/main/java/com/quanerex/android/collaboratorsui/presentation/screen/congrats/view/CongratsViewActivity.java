/*
 * Shows a success or rejected result page through the congrats library and passes the outcome back
 * to its caller. start() sets static fields for status, status name and message resource key from
 * the result type, then launches this activity with the CongratsScreenInfo as an extra. onCreate
 * reads that extra into a static field, requests the on-demand resource, builds the page, the
 * button and the body fragment data, and starts the congrats flow with request code 200. When that
 * flow returns with code 200, or its primary button is pressed, finishWithResult sets the result
 * and finishes. Because this state is static, start must run before onCreate in the same process,
 * and a later start overwrites it.
 */
package com.quanerex.android.collaboratorsui.presentation.screen.congrats.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.collaboratorsui.R;
import com.quanerex.android.collaboratorsui.application.common.tracking.AnalyticsTrackingConfiguration;
import com.quanerex.android.collaboratorsui.application.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.collaboratorsui.domain.model.CongratsScreenInfo;
import com.quanerex.android.collaboratorsui.presentation.screen.congrats.fragment.CollaboratorsUiCongratsFragment;
import com.quanerex.android.collaboratorsui.presentation.screen.congrats.fragment.CongratsFragmentData;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener;
import com.mercadopago.android.congrats.presentation.builder.ButtonItem;
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder;
import com.mercadopago.android.congrats.presentation.builder.CongratsPage;
import com.mercadopago.android.congrats.presentation.builder.Status;

public class CongratsViewActivity extends AbstractActivity {

    /**
     * Static so that the static start() can hand values to the activity instance; they stay shared
     * by every instance in the process.
     */
    private static String messageKey;
    private static Status status;
    private static String statusName;
    private static CongratsScreenInfo screenInfo;

    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        final MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);

        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/collaborators/role/congrats"));
        }

        final AnalyticsBehaviour analyticBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);

        if (analyticBehaviour != null) {
            analyticBehaviour.setConfiguration(new AnalyticsTrackingConfiguration("/collaborators/role/congrats"));
        }

        configureShield(behaviours);
    }

    /**
     * Shows the shield only when CollaboratorScopes.hasMissingScope returns true for "operators".
     */
    private void configureShield(BehaviourCollection behaviours){

        final CollaboratorsShieldBehaviour shieldBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);

        if(shieldBehaviour != null) {
            shieldBehaviour.setShowShield(CollaboratorScopes.hasMissingScope(new String[]{"operators"}));
        }
    }

    public static void start(final Activity activity, final CongratsScreenInfo screenInfo) {

        // Every result type other than SUCCESS, including null, maps to REJECTED with the error
        // message key.
        if (screenInfo.getResultType() == CongratsScreenInfo.ResultType.SUCCESS) {
            status = Status.SUCCESS;
            statusName = "success";
            messageKey = "collaboratorsui_congrats_success";
        } else {
            status = Status.REJECTED;
            statusName = "rejected";
            messageKey = "collaboratorsui_congrats_error";
        }

        final Intent intent = new Intent(activity, CongratsViewActivity.class);
        intent.putExtra("congrats_info", screenInfo);
        // Request code 200 lets the caller recognize this result. The same number is used for the
        // inner congrats flow.
        activity.startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.congrats_acitivity_congrats);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, screenInfo keeps whatever an earlier instance stored.
            screenInfo = (CongratsScreenInfo) extras.getSerializable("congrats_info");
        }

        // Must be initialized before builder() is used just below.
        OnDemandResources.initialize(this);

        // Request the on-demand resource named by messageKey
        OnDemandResources.builder().withListener((ResourceListener) null)
                .addResource(messageKey)
                .load();

        // These builders read the static screenInfo, messageKey and status, so all of them must
        // already be set.
        final CongratsPage congratsPageBuilder = buildTitleBuilder();
        final ButtonItem primaryButtonBuilder = buildPrimaryButton();
        final CongratsFragmentData data = createFragmentData();
        final Bundle fragmentArguments = new Bundle();
        fragmentArguments.putParcelable(CollaboratorsUiCongratsFragment.FRAGMENT_DATA_KEY, data);

        // The inner flow starts with code 200, which onActivityResult matches to finish this
        // activity when the flow returns.
        new CongratsFlowBuilder.CongratsFlow(congratsPageBuilder, status, statusName)
        .withFragment(CollaboratorsUiCongratsFragment.class, fragmentArguments)
        .withButton(primaryButtonBuilder)
        .build()
        .startForResult(this, 200);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the flow leads to finishing; the flow's own result intent is not
        // passed on.
        if(requestCode == 200){
            finishWithResult(this);
        }
    }

    private CongratsPage buildTitleBuilder() {

        final String title = screenInfo.getTitle();

        final CongratsPage congratsPage = new CongratsPage
                .CongratsPageBuilder(title)
                .withResourceName(messageKey)
                .withCloseButton(false)
                .build();
        return congratsPage;
    }

    private ButtonItem buildPrimaryButton() {

        // Precondition: the screen info must carry a primary action, because its label is read
        // here without a check.
        String buttonTitle = screenInfo.getPrimaryAction().getLabel();

        final ButtonItem primaryButtonBuilder = new ButtonItem
                .CongratsButtonBuilder(buttonTitle, activity -> {
                    finishWithResult(activity);
                })
                .withStyle(2)
                .build();
        return primaryButtonBuilder;
    }

    private CongratsFragmentData createFragmentData() {

        // Label 0 becomes the title and label 1, if present, the body. For example, ["Done"] gives
        // the title "Done" and an empty body. An empty list throws IndexOutOfBoundsException from
        // get(0).
        final String title = screenInfo.getDescriptionLabels().get(0);
        final String body = screenInfo.getDescriptionLabels().size() > 1 ? screenInfo.getDescriptionLabels().get(1) : "";
        final CongratsFragmentData fragmentData = new CongratsFragmentData(title, body);

        return fragmentData;
    }

    /**
     * Both branches report RESULT_CANCELED. They differ only in whether the primary action's link
     * goes along under url_redirect_extra, which GroupersActivity passes up to its own caller.
     */
    private void finishWithResult(Activity context){

        if(screenInfo.getPrimaryAction() == null){
            context.setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("url_redirect_extra", screenInfo.getPrimaryAction().getLink());
            context.setResult(RESULT_CANCELED, intent);
        }
        context.finish();
    }
}
