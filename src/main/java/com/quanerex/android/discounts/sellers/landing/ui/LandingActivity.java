/*
 * Landing screen built from intent data. buildPresenter parses the launch intent into a
 * LandingPresenter, and that presenter drives this activity through the LandingView methods to set
 * the title, show or hide three texts and an icon, color the texts and list action buttons. The
 * view fields are bound in onCreate, so view calls made before that would find them null. Clicking
 * an action opens its link and reports the button's position back to the presenter, and back
 * presses notify the presenter before the normal back handling. Behaviour hooks set up a
 * permission shield, analytics and Melidata tracking.
 */
package com.quanerex.android.discounts.sellers.landing.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.discounts.sellers.SellersResources;
import com.quanerex.android.discounts.sellers.component.SellersComponent;
import com.quanerex.android.discounts.sellers.component.SellersComponentProvider;
import com.quanerex.android.discounts.sellers.landing.LandingInteractor;
import com.quanerex.android.discounts.sellers.landing.model.ButtonResponse;
import com.quanerex.android.discounts.sellers.utils.ColorParser;
import com.quanerex.android.discounts.sellers.utils.ui.ImageLoader;
import com.quanerex.android.discounts.sellers.utils.ui.RetryListener;
import com.quanerex.android.discounts.sellers.utils.MessageUtils;
import com.quanerex.android.discounts.sellers.utils.tracking.AnalyticsScreenConfiguration;
import com.quanerex.android.discounts.sellers.utils.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.discounts.sellers.utils.tracking.SellersTracker;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;

import java.util.List;

public class LandingActivity extends MvpAbstractActivity
        implements LandingView, RetryListener {

    /**
     * Bound in onCreate; null until then, like the other view fields below.
     */
    private ImageView iconView;
    private TextView primaryText;
    private TextView secondaryText;
    private TextView highlightText;
    private ViewGroup actionContainer;

    @Override
    protected MvpBasePresenter createPresenter() {
        // Delegates to buildPresenter, a protected hook that subclasses can override to supply
        // another presenter.
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        // The activity itself is the view the presenter drives.
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(SellersResources.SellersLayouts.discounts_sellers_activity_landing);

        iconView = (ImageView) findViewById(SellersResources.SellersIds.icon);
        primaryText = (TextView) findViewById(SellersResources.SellersIds.primary_text);
        secondaryText = (TextView) findViewById(SellersResources.SellersIds.secondary_text);
        highlightText = (TextView) findViewById(SellersResources.SellersIds.highlight_text);
        actionContainer = (ViewGroup) findViewById(SellersResources.SellersIds.action_button_container);
    }

    /**
     * Assembles the presenter: the sellers component supplies Gson and the tracker, the parser
     * turns this activity's launch intent into the landing model, and the interactor gets a
     * tracker wrapper and this activity.
     */
    protected LandingPresenter buildPresenter() {
        SellersComponent sellersComponent = SellersComponentProvider.from(this);

        Gson gson = sellersComponent.getGson();

        LandingParser parser = new LandingParser(gson);

        SellersTracker sellersTracker = new SellersTracker(sellersComponent.getTracker());

        LandingInteractor interactor = new LandingInteractor(sellersTracker, this);

        return new LandingPresenter(parser.parse(getIntent()), interactor);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showPrimaryText(String primaryText) {
        this.primaryText.setText(primaryText);
        // Visibility is restored here because hidePrimaryText may have set the view to GONE
        // earlier.
        this.primaryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePrimaryText() {
        primaryText.setVisibility(View.GONE);
    }

    @Override
    public void setPrimaryTextColor(String color) {
        applyTextColor(primaryText, color);
    }

    @Override
    public void showSecondaryText(String secondaryText) {
        this.secondaryText.setText(secondaryText);
        this.secondaryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSecondaryText() {
        secondaryText.setVisibility(View.GONE);
    }

    @Override
    public void setSecondaryTextColor(String color) {
        applyTextColor(secondaryText, color);
    }

    @Override
    public void showHighlightText(String highlightText) {
        this.highlightText.setText(highlightText);
        this.highlightText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHighlightText() {
        this.highlightText.setVisibility(View.GONE);
    }

    @Override
    public void setHighlightTextColor(String color) {
        applyTextColor(highlightText, color);
    }

    @Override
    public void loadIcon(String icon) {
        // Loading does not change visibility; showIcon and hideIcon control that separately.
        ImageLoader.load(icon, this, iconView);
    }

    @Override
    public void hideIcon() {
        iconView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the button list: clearing first keeps repeated calls from stacking buttons, and
     * entries without a link get no button.
     */
    @Override
    public void showActions(List<ButtonResponse> buttons) {
        actionContainer.removeAllViews();

        for (int i = 0; i < buttons.size(); ++i) {
            ButtonResponse response = buttons.get(i);

            // TextUtils.isEmpty covers both null and empty links; skipped entries still consume an
            // index.
            if (TextUtils.isEmpty(response.link)) {
                continue;
            }

            MeliButton actionButton = new MeliButton(this);
            actionButton.setText(response.title);
            actionButton.setType(toButtonType(response.type));

            // Copied to an effectively final local because the lambda cannot capture the loop
            // counter. It is the index in the full list, counting skipped entries: with links
            // [empty, a, b], the button for b reports position 2.
            final int position = i;
            actionButton.setOnClickListener(v -> onActionClicked(response, position, v));

            // Each button fills the container's width and wraps its own height.
            actionContainer.addView(actionButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Opens the link first, then tells the presenter which position was chosen.
     */
    private void onActionClicked(ButtonResponse response, int position, View v) {
        MessageUtils.openLink(v.getContext(), response.link);
        ((LandingPresenter) getPresenter()).onActionSelected(position);
    }

    @Override
    public void close() {
        finish();
    }

    // Maps the response button type to a MeliButton type value: 2 for links, 0 for anything else.
    private int toButtonType(String type) {
        // Null falls back to 0 here because switching on a null string throws
        // NullPointerException.
        if (type == null) {
            return 0;
        }

        switch (type) {
            case "LINK":
                return 2;
            case "BUTTON":
                return 0;
            default:
                return 0;
        }
    }

    private void applyTextColor(TextView textView, String color) {
        int realColor = ColorParser.parse(color);
        textView.setTextColor(realColor);
    }

    /**
     * Returns this activity as its LandingView; getMvpView goes through this method.
     */
    public LandingView getView() {
        return this;
    }

    @Override
    public void showIcon() {
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Runs the base setup first, then configures the shield, analytics and Melidata behaviours;
     * each setup method does nothing when its behaviour is absent from the collection.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        setupCollaboratorsShield(behaviours);
        setupAnalyticsBehaviour(behaviours);
        setupMelidataBehaviour(behaviours);
    }

    /**
     * The presenter hears about the back press before the default handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        ((LandingPresenter) getPresenter()).onBack();

        super.onBackPressed();
    }

    private void setupAnalyticsBehaviour(final BehaviourCollection behaviours) {
        AnalyticsBehaviour analytics = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (analytics != null) {
            analytics.setConfiguration(new AnalyticsScreenConfiguration(null));
        }
    }

    private void setupMelidataBehaviour(final BehaviourCollection behaviours) {
        MelidataBehaviour melidata = behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidata != null) {
            melidata.setConfiguration(new MelidataBehaviourConfiguration(null));
        }
    }

    /**
     * Shows the shield only when CollaboratorScopes reports the settings_discount scope as
     * missing.
     */
    private void setupCollaboratorsShield(BehaviourCollection behaviours) {
        CollaboratorsShieldBehaviour collaboratorsBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);

        if (collaboratorsBehaviour != null) {
            collaboratorsBehaviour.setShowShield(CollaboratorScopes
                    .hasMissingScope(new String[]{"settings_discount"}));
        }
    }
}
