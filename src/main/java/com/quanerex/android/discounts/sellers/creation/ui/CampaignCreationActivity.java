/*
 * Hosts the campaign creation form and forwards user actions to a CampaignCreationPresenter, which
 * sends display commands back through the CampaignCreationView methods implemented here. The
 * presenter comes from a CreationModule kept in CreationComponentHolder. That module is built from
 * the intent URI's origin and campaign_id parameters and is cleared in onDestroy. A ViewFlipper
 * switches between the form (child 0), a loading state (child 1) and an error view with retry
 * (child 2). Item views are built per model type and placed in a CampaignFormView, whose raw
 * content and campaign data are what the presenter receives on submit.
 */
package com.quanerex.android.discounts.sellers.creation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ViewFlipper;

import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.discounts.sellers.R;
import com.quanerex.android.discounts.sellers.creation.di.CreationComponentHolder;
import com.quanerex.android.discounts.sellers.creation.di.CreationMessenger;
import com.quanerex.android.discounts.sellers.creation.di.CreationModule;
import com.quanerex.android.discounts.sellers.creation.item.ItemView;
import com.quanerex.android.discounts.sellers.creation.model.ButtonStyle;
import com.quanerex.android.discounts.sellers.creation.model.FormItemModel;
import com.quanerex.android.discounts.sellers.creation.model.form.ItemValueUpdate;
import com.quanerex.android.discounts.sellers.creation.model.form.RawContentItem;
import com.quanerex.android.discounts.sellers.di.SellersComponent;
import com.quanerex.android.discounts.sellers.di.SellersComponentProvider;
import com.quanerex.android.discounts.sellers.modal.ModalDialog;
import com.quanerex.android.discounts.sellers.modal.ModalStyle;
import com.quanerex.android.discounts.sellers.ui.ErrorViewHelper;
import com.quanerex.android.discounts.sellers.ui.SnackbarUtils;
import com.quanerex.android.discounts.sellers.utils.MessageUtils;
import com.quanerex.android.discounts.sellers.utils.tracking.AnalyticsScreenConfiguration;
import com.quanerex.android.discounts.sellers.utils.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder;

import java.util.List;

/**
 * Screen that shows the campaign creation form with multiple items to fill in and submits it to the service.
 */
public class CampaignCreationActivity extends MvpAbstractActivity implements CampaignCreationView {

    private CampaignFormView formView;
    /**
     * Child 0 is the form, 1 is loading and 2 is the error view; the show methods pick among them.
     */
    private ViewFlipper flipper;
    private MeliButton createButton;
    private MeliButton secondaryButton;
    private MeliSpinner spinner;
    private ErrorView errorView;

    /**
     * Delegates to createPresenter, which reuses the presenter held by CreationComponentHolder
     * when one exists.
     */
    @Override
    protected MvpBasePresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getViewContract();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.discounts_sellers_activity_campaign_creation);
        formView = findViewById(R.id.container);
        flipper = findViewById(R.id.content_switcher);
        createButton = findViewById(R.id.create_button);
        spinner = findViewById(R.id.creation_spinner);
        secondaryButton = findViewById(R.id.secondary_button);
        errorView = findViewById(R.id.error_view);

        // Only the main button's click is wired here; the secondary button gets its listener in
        // applySecondaryAction.
        createButton.setOnClickListener(this::submitForm);
    }

    /**
     * Sends only the raw form content; the built campaign is sent from submitCampaign.
     */
    private void submitForm(final View view) {
        ((CampaignCreationPresenter) getMvpPresenter()).submitForm(formView.getRawContent());
    }

    @Override
    public void showConfirmation(final ModalStyle modalStyle, final String args) {
        // Confirming dismisses the dialog and goes through submitCampaign, which also hides the
        // keyboard. Cancelling only tells the presenter; this listener does not dismiss the dialog
        // itself.
        final ModalDialog dialog = ModalDialog.newInstance(modalStyle, args);
        dialog.setListener(new ModalDialog.ModalListener2() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                submitCampaign();
            }

            @Override
            public void onCancel() {
                ((CampaignCreationPresenter) getMvpPresenter()).cancel();
            }
        });
        dialog.show(getSupportFragmentManager(), "CONFIRMATION_DIALOG");
    }

    @Override
    public void submitCampaign() {
        // The keyboard is hidden and focus cleared only when some view has focus, since
        // getCurrentFocus can return null.
        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            hideKeyboard(this, getCurrentFocus());
            currentFocus.clearFocus();
        }
        // Raw content and the built campaign are both read from formView in this one call, so they
        // reflect the same form state.
        final List<RawContentItem> rawContent = formView.getRawContent();
        ((CampaignCreationPresenter) getMvpPresenter()).submitCampaign(formView.getCampaign(), rawContent);
    }

    @Override
    public void setScreenTitle(String title) {
        // A null title keeps whatever title the activity already shows.
        if (title != null) {
            setTitle(title);
        }
    }

    private void hideKeyboard(final Context context, final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the shared component, so the next createPresenter builds a fresh CreationModule.
        CreationComponentHolder.clear();
    }

    @Override
    public void showItems(List<FormItemModel> models) {
        // Existing child views are removed before rebuilding. Each model's ConfigurationType picks
        // the view, which is bound to the model before it is added.
        formView.removeAllViews();
        for (FormItemModel model : models) {
            final ItemView view = model.getType().getViewFromType(this);
            view.bind(model.getModel());
            formView.addFormItem(view, model);
        }
    }

    @Override
    public void showDataError(Throwable throwable) {
        Log.error(this, "Data fetch error", throwable);
        // Child 2 is the error view; its retry asks the presenter to fetch again.
        flipper.setDisplayedChild(2);
        ErrorViewHelper.show(errorView, this::onRetryFetch);
    }

    private void onRetryFetch(final View view) {
        ((CampaignCreationPresenter) getMvpPresenter()).retry();
    }

    @Override
    public void showCongrats(final CongratsFlowBuilder flowBuilder) {
        // Finishes before starting the congrats flow, so navigating back from that flow does not
        // return to this form.
        finish();
        flowBuilder.start(this, 666);
    }

    @Override
    public void updateFormItem(final ItemValueUpdate itemValueUpdate) {
        formView.updateItem(itemValueUpdate);
    }

    @Override
    public void showMessageAndExit(final String message) {
        MessageUtils.show(this, message);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showLoading() {
        flipper.setDisplayedChild(1);
    }

    @Override
    public void showToast(String toast) {
        MessageUtils.show(this, toast);
    }

    @Override
    public void showContent() {
        flipper.setDisplayedChild(0);
    }

    @Override
    public void showCreating() {
        // Disables the main button and fades in the spinner while a submission runs; hideCreating
        // undoes both.
        createButton.setEnabled(false);
        spinner.setVisibility(View.VISIBLE);
        spinner.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.discounts_sellers_fade_in));
    }

    @Override
    public void hideCreating() {
        // Re-enables the button unconditionally, even if the ButtonStyle applied to it had enabled
        // set to false.
        createButton.setEnabled(true);
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showCampaignError(final Throwable error) {
        Log.error(this, "Campaign creation error", error);
        // The messenger may be absent, in which case only the snackbar is shown. Otherwise the
        // server error text goes to the messenger and a snackbar also appears over the form.
        final CreationMessenger model = CreationComponentHolder.get();
        if (model != null) {
            String message = getString(R.string.ui_components_errorhandler_snackbar_server_error);
            model.getMessages().show(message);
        }
        SnackbarUtils.showServerError(formView);
    }

    @Override
    public void showNetworkError(final Throwable error) {
        // Same pattern as showCampaignError with the network error text, but without logging.
        final CreationMessenger model = CreationComponentHolder.get();
        if (model != null) {
            String message =
                    getString(R.string.ui_components_errorhandler_snackbar_network_error);
            model.getMessages().show(message);
        }
        SnackbarUtils.showNetworkError(formView);
    }

    @Override
    public void applyMainAction(final ButtonStyle data) {
        // Replaces the text, type and enabled state from the style; the click listener set in
        // onCreate stays.
        data.applyTo(createButton);
    }

    @Override
    public void applySecondaryAction(ButtonStyle data) {
        data.applyTo(secondaryButton);
        // The listener is attached here, so the secondary button does nothing on click until a
        // style has been applied.
        secondaryButton.setOnClickListener(this::onSecondaryClicked);
    }

    private void onSecondaryClicked(final View view) {
        ((CampaignCreationPresenter) getMvpPresenter()).secondaryAction();
    }

    @Override
    public void hideSecondaryButton() {
        secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public void clearForm() {
        formView.resetItems();
    }

    @Override
    public List<RawContentItem> getFormContent() {
        return formView.getRawContent();
    }

    @Override
    public void showFetchError(final Throwable error) {
        // Same error screen as showDataError, but without logging the throwable; both retries call
        // the presenter's retry.
        flipper.setDisplayedChild(2);
        ErrorViewHelper.show(errorView, this::onRetryClicked);
    }

    private void onRetryClicked(View view) {
        ((CampaignCreationPresenter) getMvpPresenter()).retry();
    }

    protected CampaignCreationPresenter createPresenter() {
        // Origin and campaign_id come from the launching URI's query. With no URI, or a missing
        // parameter, null is passed to CreationModule.
        final Uri data = getIntent().getData();
        String source = null;
        String campaignId = null;
        if (data != null) {
            source = data.getQueryParameter("origin");
            campaignId = data.getQueryParameter("campaign_id");
        }
        // A module already in the holder is reused and its presenter returned, so the parameters
        // read above are ignored in that case.
        if (CreationComponentHolder.get() == null) {
            final SellersComponent serviceApp = SellersComponentProvider.getComponent(this);
            CreationComponentHolder.set(new CreationModule(serviceApp, source, campaignId));
        }

        return CreationComponentHolder.get().getPresenter();
    }

    @Override
    public void onBackPressed() {
        // The presenter hears about the back press only after the default back handling has run.
        super.onBackPressed();
        ((CampaignCreationPresenter) getMvpPresenter()).backPressed();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        // The collaborator shield, analytics and melidata are each configured only when their
        // behaviour is present in the collection.
        super.onBehavioursCreated(behaviours);
        setupCollaborators(behaviours);
        setupAnalytics(behaviours);
        setupMelidata(behaviours);
    }

    private void setupAnalytics(final BehaviourCollection behaviours) {
        final AnalyticsBehaviour behaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (behaviour != null) {
            behaviour.setConfiguration(new AnalyticsScreenConfiguration("/discount_sellers/form"));
        }
    }

    private void setupMelidata(final BehaviourCollection behaviours) {
        final MelidataBehaviour behaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (behaviour != null) {
            behaviour.setConfiguration(new MelidataBehaviourConfiguration(null));
        }
    }

    private void setupCollaborators(BehaviourCollection behaviours) {
        final CollaboratorsShieldBehaviour behaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (behaviour != null) {
            final String[] permissions = {"settings_discount"};
            // The shield is shown when the current user lacks the settings_discount scope.
            boolean shouldShow = CollaboratorScopes.hasMissingScope(permissions);
            behaviour.setShowShield(shouldShow);
        }
    }

    /**
     * Get the view contract for the creation module.
     *
     * @return View contract.
     */
    public CampaignCreationView getViewContract() {
        // The activity itself serves as the view contract that getMvpView returns.
        return this;
    }
}
