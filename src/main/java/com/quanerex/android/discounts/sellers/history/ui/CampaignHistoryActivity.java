/*
 * Screen that lists a seller's campaigns vertically, with a create button and error states. The
 * activity only renders and forwards input: row taps, action taps, the create button, retry and
 * back all go to a CampaignHistoryPresenter. The presenter calls back through the
 * CampaignHistoryView methods here, which switch a ViewAnimator between loading (child 0), content
 * (child 1) and error (child 2). The presenter provider is built once through a factory backed by
 * the sellers component, and onBehavioursCreated configures the shield, analytics and Melidata
 * behaviours when each is present.
 */
package com.quanerex.android.discounts.sellers.history.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.discounts.sellers.R;
import com.quanerex.android.discounts.sellers.creation.model.ButtonStyle;
import com.quanerex.android.discounts.sellers.di.SellersComponentProvider;
import com.quanerex.android.discounts.sellers.history.di.CampaignHistoryPresenterFactory;
import com.quanerex.android.discounts.sellers.history.di.CampaignHistoryPresenterProvider;
import com.quanerex.android.discounts.sellers.history.model.CampaignHistoryItem;
import com.quanerex.android.discounts.sellers.history.ui.adapter.CampaignHistoryAdapter;
import com.quanerex.android.discounts.sellers.ui.ErrorViewHelper;
import com.quanerex.android.discounts.sellers.utils.MessageUtils;
import com.quanerex.android.discounts.sellers.utils.tracking.AnalyticsScreenConfiguration;
import com.quanerex.android.discounts.sellers.utils.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.Collection;

public class CampaignHistoryActivity extends MvpActivity implements CampaignHistoryView {

    /**
     * Has no initializer, so it stays null until the first getPresenter call, which creates it and
     * keeps it for later calls.
     */
    CampaignHistoryPresenterProvider presenter;

    private CampaignHistoryAdapter adapter;
    private ErrorView errorView;
    private MeliButton createButton;
    private ViewAnimator contentSwitcher;

    /**
     * The MVP base class keeps what this returns; the click handlers below fetch it with
     * getMvpPresenter and cast it to CampaignHistoryPresenter, so it must stay that type.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Returns this activity, typed as CampaignHistoryView through getView.
     */
    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discounts_sellers_activity_campaign_history);
        // The listener does no work of its own: each row tap or action tap is cast and forwarded,
        // so it relies on the base class having created the presenter before any row is shown.
        adapter = new CampaignHistoryAdapter(new CampaignHistoryAdapter.AdapterListener() {
            @Override
            public void onItemClicked(CampaignHistoryItem item) {
                ((CampaignHistoryPresenter) getMvpPresenter()).onCampaignClicked(item);
            }

            @Override
            public void onActionClicked(CampaignHistoryItem action) {
                ((CampaignHistoryPresenter) getMvpPresenter()).onCampaignActionClicked(action);
            }
        });
        // Every findViewById below must run after setContentView, or it would return null and the
        // later calls on those fields would fail.
        RecyclerView list = findViewById(R.id.history_list);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passes to list.a an ItemSpacingDecoration sized by the ui_2m dimension, rounded to whole
        // pixels by getDimensionPixelSize.
        list.a(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.ui_2m)));
        errorView = findViewById(R.id.error_view);
        createButton = findViewById(R.id.create_button);
        createButton.setOnClickListener(this::onCreateClicked);
        contentSwitcher = findViewById(R.id.content_switcher);
    }

    private void onCreateClicked(View view) {
        ((CampaignHistoryPresenter) getMvpPresenter()).onCreateClicked();
    }

    /**
     * Only swaps the adapter's items and does not change the displayed child, so the presenter
     * must also call showContent for the list to become visible.
     */
    @Override
    public void showHistory(Collection<CampaignHistoryItem> items) {
        adapter.setItems(items);
    }

    /**
     * The null check means the factory is built once per activity instance; whether
     * presenter.get() hands back the same presenter each time is up to the provider.
     */
    protected CampaignHistoryPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CampaignHistoryPresenterFactory(SellersComponentProvider.provide(this));
        }
        return presenter.get();
    }

    /**
     * Logs the error, shows the error child (index 2) and wires the error view's retry through
     * ErrorViewHelper.setRetry.
     */
    @Override
    public void showFetchError(Throwable error) {
        Log.e(this, "History fetch error", error);
        contentSwitcher.setDisplayedChild(2);
        ErrorViewHelper.setRetry(errorView, this::onRetryClicked);
    }

    private void onRetryClicked(View view) {
        ((CampaignHistoryPresenter) getMvpPresenter()).onRetryClicked();
    }

    /**
     * Same as showFetchError except the error view is set up with setFailureRetry; both retry
     * handlers end in the presenter's onRetryClicked.
     */
    @Override
    public void showFetchFailure(Throwable error) {
        Log.e(this, "History fetch error", error);
        contentSwitcher.setDisplayedChild(2);
        ErrorViewHelper.setFailureRetry(errorView, this::onFailureRetryClicked);
    }

    private void onFailureRetryClicked(View view) {
        ((CampaignHistoryPresenter) getMvpPresenter()).onRetryClicked();
    }

    @Override
    public void showMessage(String message) {
        MessageUtils.show(this, message);
    }

    @Override
    public void styleCreateButton(ButtonStyle style) {
        style.applyTo(createButton);
    }

    /**
     * Passing 0, 0 to overridePendingTransition just before finish removes the closing animation,
     * so the screen disappears at once after the message is shown.
     */
    @Override
    public void showMessageAndClose(String message) {
        MessageUtils.show(this, message);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * super runs first, so the default back handling has already happened when the presenter is
     * notified.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((CampaignHistoryPresenter) getMvpPresenter()).onBackPressed();
    }

    @Override
    public void showContent() {
        contentSwitcher.setDisplayedChild(1);
    }

    @Override
    public void showLoading() {
        contentSwitcher.setDisplayedChild(0);
    }

    /**
     * Configures the shield first, then analytics, then Melidata; each setup looks its behaviour
     * up and does nothing if the collection lacks it.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        setupShield(behaviours);
        setupAnalytics(behaviours);
        setupMelidata(behaviours);
    }

    private void setupAnalytics(BehaviourCollection behaviours) {
        AnalyticsBehaviour behaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (behaviour != null) {
            // Analytics reports this screen under the fixed path "/discount_sellers/history".
            behaviour.setConfiguration(new AnalyticsScreenConfiguration("/discount_sellers/history"));
        }
    }

    private void setupMelidata(BehaviourCollection behaviours) {
        MelidataBehaviour behaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (behaviour != null) {
            behaviour.setConfiguration(new MelidataBehaviourConfiguration(null));
        }
    }

    private void setupShield(BehaviourCollection behaviours) {
        CollaboratorsShieldBehaviour behaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (behaviour != null) {
            // Whether the shield shows follows CollaboratorScopes.hasMissingScope's result for the
            // settings_discount key.
            behaviour.setShowShield(CollaboratorScopes.hasMissingScope(new String[]{"settings_discount"}));
        }
    }

    /**
     * Returns this activity itself; getMvpView relies on it to hand the base class the view.
     */
    public CampaignHistoryView getView() {
        return this;
    }
}
