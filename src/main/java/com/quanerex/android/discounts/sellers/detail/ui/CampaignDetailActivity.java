/*
 * Shows one seller campaign's detail screen and acts as the view its presenter drives. The
 * presenter component is built on the first createPresenter call from the campaign id in the
 * launching intent's data URI. The presenter then calls the show and hide methods here to fill
 * each section. A ViewFlipper switches between the loading, content and error states. Each user
 * action is passed to the presenter by casting getPresenter(): a quick-action tap, a dialog
 * answer, the main button, a retry or back. The shield, analytics and melidata behaviours are set
 * up once the base activity creates them.
 */
package com.quanerex.android.discounts.sellers.detail.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.discounts.sellers.SellersResources;
import com.quanerex.android.discounts.sellers.creation.model.ButtonStyle;
import com.quanerex.android.discounts.sellers.detail.di.CampaignDetailComponent;
import com.quanerex.android.discounts.sellers.detail.di.CampaignDetailComponentImpl;
import com.quanerex.android.discounts.sellers.detail.model.CampaignProperty;
import com.quanerex.android.discounts.sellers.detail.model.QuickAction;
import com.quanerex.android.discounts.sellers.detail.model.QuickActionItem;
import com.quanerex.android.discounts.sellers.detail.model.SurpriseBanner;
import com.quanerex.android.discounts.sellers.di.SellersComponentProvider;
import com.quanerex.android.discounts.sellers.history.ui.row.header.CampaignHeaderResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.header.HeaderRow;
import com.quanerex.android.discounts.sellers.history.ui.row.progress.CampaignProgressResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.progress.ProgressRow;
import com.quanerex.android.discounts.sellers.history.ui.row.scoreboard.CampaignScoreboardItemResponse;
import com.quanerex.android.discounts.sellers.history.ui.row.scoreboard.ScoreboardRow;
import com.quanerex.android.discounts.sellers.modal.CampaignModalDialog;
import com.quanerex.android.discounts.sellers.ui.ErrorViewHelper;
import com.quanerex.android.discounts.sellers.ui.SnackbarModel;
import com.quanerex.android.discounts.sellers.ui.SnackbarUtils;
import com.quanerex.android.discounts.sellers.utils.DrawableResolver;
import com.quanerex.android.discounts.sellers.utils.MessageUtils;
import com.quanerex.android.discounts.sellers.utils.image.ImageLoadListener;
import com.quanerex.android.discounts.sellers.utils.image.ImageLoader;
import com.quanerex.android.discounts.sellers.utils.tracking.AnalyticsScreenConfiguration;
import com.quanerex.android.discounts.sellers.utils.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

public class CampaignDetailActivity extends MvpActivity implements CampaignDetailView,
        ImageLoadListener {

    /**
     * Child 0 is the loading state, 1 the content and 2 the error view, as used by showLoading,
     * showContent and the two error methods.
     */
    private ViewFlipper contentSwitcher;
    private LinearLayout quickActionsContainer;
    private ViewGroup quickActionsSection;
    private TextView quickActionsTitle;
    private ViewGroup propertiesSection;
    private LinearLayout propertiesContainer;
    private TextView propertiesTitle;
    private ErrorView errorView;
    private View quickActionsSpinner;
    private SurpriseBannerView surpriseBanner;
    private MeliButton actionButton;
    /**
     * The show methods bind and reveal the header, scoreboard and progress rows, and the hide
     * methods set the scoreboard and progress rows to GONE; the header has no hide method here.
     */
    private HeaderRow statusRow;
    private ScoreboardRow scoreboardRow;
    private ProgressRow progressRow;
    /**
     * Created at most once, in createPresenter, and kept so the error snackbars can reach its
     * error tracker; null until then.
     */
    CampaignDetailComponent presenter;
    /**
     * Stays null when the intent has no data URI or the URI has no id parameter.
     */
    private String campaignId;

    /**
     * Builds the presenter through createPresenter, which reads the campaign id first.
     */
    @Override
    protected MvpPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The activity itself serves as the view contract.
     */
    @Override
    public MvpView getMvpView() {
        return getViewContract();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view lookup below needs this layout set first, and the show and hide methods expect
        // these fields to be filled.
        setContentView(SellersResources.SellersLayouts.discounts_sellers_activity_campaign_detail);

        contentSwitcher = findViewById(SellersResources.SellersIds.content_switcher);
        quickActionsContainer = findViewById(SellersResources.SellersIds.quick_actions_container);
        quickActionsSection = findViewById(SellersResources.SellersIds.quick_actions_section);
        quickActionsTitle = findViewById(SellersResources.SellersIds.quick_actions_title);
        propertiesSection = findViewById(SellersResources.SellersIds.properties_section);
        propertiesContainer = findViewById(SellersResources.SellersIds.properties_container);
        propertiesTitle = findViewById(SellersResources.SellersIds.properties_title);
        errorView = findViewById(SellersResources.SellersIds.error_view);
        quickActionsSpinner = findViewById(SellersResources.SellersIds.quick_actions_spinner);
        surpriseBanner = findViewById(SellersResources.SellersIds.surprise_banner);
        actionButton = findViewById(SellersResources.SellersIds.action_button);
        statusRow = findViewById(SellersResources.SellersIds.status_row);
        scoreboardRow = findViewById(SellersResources.SellersIds.scoreboard_row);
        progressRow = findViewById(SellersResources.SellersIds.progress_row);
    }

    protected CampaignDetailPresenter createPresenter() {
        // The id is read again on every call, but a component that already exists keeps the id it
        // was created with.
        loadCampaignId();
        if (presenter == null) {
            presenter = new CampaignDetailComponentImpl(SellersComponentProvider.get(this), campaignId);
        }
        return presenter.presenter();
    }

    private void loadCampaignId() {
        if (getIntent().getData() != null) {
            // For example, a URI ending in ?id=123 gives the id 123.
            campaignId = getIntent().getData().getQueryParameter("id");
        }
    }

    @Override
    public void showHeader(CampaignHeaderResponse headerResponse) {
        // The row is bound before it is shown, so it appears already filled.
        statusRow.bind(headerResponse);
        statusRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFetchError(Throwable e) {
        // Server errors and network errors both switch to the error child and retry through the
        // presenter. They differ only in how the error view is bound.
        Log.error(this, "Campaign detail fetch error", e);
        contentSwitcher.setDisplayedChild(2);
        ErrorViewHelper.bindServerError(errorView, this::onErrorRetryClicked);
    }

    /**
     * Retry from the server-error view; it makes the same presenter call as the network-error
     * retry.
     */
    private void onErrorRetryClicked(View view) {
        ((CampaignDetailPresenter) getPresenter()).retry();
    }

    @Override
    public void showNetworkError(Throwable e) {
        Log.error(this, "Campaign detail fetch error", e);
        contentSwitcher.setDisplayedChild(2);
        ErrorViewHelper.bindNetworkError(errorView, this::onFetchRetryClicked);
    }

    private void onFetchRetryClicked(View view) {
        ((CampaignDetailPresenter) getPresenter()).retry();
    }

    @Override
    public void showQuickActions(List<QuickAction> actions) {
        // Clearing first makes each call replace the rows instead of adding to earlier ones.
        quickActionsContainer.removeAllViews();

        for (QuickAction action : actions) {
            addQuickAction(action);
        }
    }

    private void addQuickAction(QuickAction action) {
        // Inflated with attachToRoot false so the container's layout params apply. The row is
        // added only after its label, icon and click handler are set.
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(SellersResources.SellersLayouts.discounts_sellers_campaign_detail_quick_action, quickActionsContainer, false);

        ((TextView) viewGroup.findViewById(SellersResources.SellersIds.label)).setText(action.getItem().getTitle());
        ImageView iconView = viewGroup.findViewById(SellersResources.SellersIds.icon);

        // Each row captures its own action, so a tap tells the presenter which one was chosen.
        viewGroup.setOnClickListener(view -> onQuickActionClicked(action, view));

        loadQuickActionIcon(action.getItem(), iconView);
        quickActionsContainer.addView(viewGroup);
    }

    private void onQuickActionClicked(QuickAction e, View view) {
        ((CampaignDetailPresenter) getPresenter()).onQuickActionSelected(e);
    }

    // Prefers a bundled drawable; falls back to loading the icon remotely.
    private void loadQuickActionIcon(QuickActionItem icon, ImageView iconView) {
        Drawable drawable = DrawableResolver.resolve(this, icon.getIcon());
        if (drawable == null) {
            // The activity is passed as the load listener, and its callbacks below do nothing.
            ImageLoader.load(icon.getIcon(), this, iconView);
        } else {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public void hideQuickActions() {
        // Hides the whole section, title included, not just the container of rows.
        quickActionsSection.setVisibility(View.GONE);
    }

    @Override
    public void showQuickActionsTitle(String title) {
        quickActionsTitle.setText(title);
    }

    @Override
    public void showProperties(List<CampaignProperty> properties) {
        // Cleared first so that repeated calls replace the rows.
        propertiesContainer.removeAllViews();

        for (CampaignProperty property : properties) {
            addProperty(property);
        }
    }

    private void addProperty(CampaignProperty property) {
        CampaignPropertyView propertyView = new CampaignPropertyView(this);
        propertyView.setTitle(property.getTitle());
        propertyView.setDescription(property.getValue());

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each property fills the width and wraps
        // its height.
        propertiesContainer.addView(propertyView, -1, -2);
    }

    @Override
    public void hideProperties() {
        propertiesSection.setVisibility(View.GONE);
    }

    @Override
    public void showPropertiesTitle(String title) {
        propertiesTitle.setText(title);
    }

    @Override
    public void showContent() {
        contentSwitcher.setDisplayedChild(1);
    }

    @Override
    public void showLoading() {
        contentSwitcher.setDisplayedChild(0);
    }

    @Override
    public void showMessage(String message) {
        MessageUtils.show(this, message);
    }

    @Override
    public void showQuickActionsSpinner() {
        quickActionsSpinner.setVisibility(View.VISIBLE);
        // The view becomes visible before the fade-in animation starts on it.
        quickActionsSpinner.startAnimation(AnimationUtils.loadAnimation(this, SellersResources.SellersAnimations.discounts_sellers_fade_in));
    }

    @Override
    public void hideQuickActionsSpinner() {
        quickActionsSpinner.setVisibility(View.GONE);
        quickActionsSpinner.startAnimation(AnimationUtils.loadAnimation(this, SellersResources.SellersAnimations.discounts_sellers_fade_out));
    }

    @SuppressLint("Range")
    @Override
    public void showServerErrorSnackbar() {

        // The component exists only after createPresenter has run. When it does, the server-error
        // message is recorded with its error tracker before the snackbar is shown on the content
        // switcher.
        if (presenter != null) {
            presenter.errorTracker().track((CharSequence) getString(SellersResources.SellersStrings.ui_components_errorhandler_snackbar_server_error));
        }
        SnackbarUtils.showServerError(contentSwitcher);
    }

    @SuppressLint("Range")
    @Override
    public void showNetworkErrorSnackbar() {

        // Works like the server case but records the network-error message.
        if (presenter != null) {
            presenter.errorTracker().track((CharSequence) getString(SellersResources.SellersStrings.ui_components_errorhandler_snackbar_network_error));
        }
        SnackbarUtils.showNetworkError(contentSwitcher);
    }

    @Override
    public void showSnackbar(SnackbarModel snackbarModel) {
        // The model decides the snackbar's content; the content switcher only anchors it.
        snackbarModel.show(contentSwitcher);
    }

    @Override
    public void showConfirmationDialog(QuickAction action) {

        // The tag lookup stops a second confirmation dialog from opening while one with this tag
        // is still in the fragment manager, for example after a quick double tap.
        if (getSupportFragmentManager().findFragmentByTag("CONFIRMATION_DIALOG") == null) {

            CampaignModalDialog dialog = CampaignModalDialog.newInstance(action.getModal());
            // Confirm and cancel both report the action's item, not the whole action, to the
            // presenter.
            dialog.setListener(new CampaignModalDialog.Listener() {
                @Override
                public void onConfirm() {
                    ((CampaignDetailPresenter) getPresenter()).onQuickActionConfirmed(action.getItem());
                }

                @Override
                public void onCancel() {
                    ((CampaignDetailPresenter) getPresenter()).onQuickActionCancelled(action.getItem());
                }
            });

            dialog.show(getSupportFragmentManager(), "CONFIRMATION_DIALOG");
        }
    }

    @Override
    public void showSurpriseBanner(SurpriseBanner banner) {
        // Shown before binding; setSurprise fills the title, colors, edge and icon.
        surpriseBanner.setVisibility(View.VISIBLE);
        surpriseBanner.setSurprise(banner);
    }

    @Override
    public void hideSurpriseBanner() {
        surpriseBanner.setVisibility(View.GONE);
    }

    @Override
    public void showActionButton(ButtonStyle buttonStyle) {
        // The style is applied to the button, and its link and text are captured for the click
        // handler.
        actionButton.setVisibility(View.VISIBLE);

        buttonStyle.applyTo(actionButton);
        // A later call replaces this listener, so only the latest style's link and text are sent.
        actionButton.setOnClickListener(view -> onActionButtonClicked(buttonStyle, view));
    }

    private void onActionButtonClicked(ButtonStyle buttonStyle, View view) {
        ((CampaignDetailPresenter) getPresenter()).onMainActionClicked(buttonStyle.getLink(), buttonStyle.getText());
    }

    @Override
    public void hideActionButton() {
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(CampaignProgressResponse item) {
        progressRow.bind(item);
        progressRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressRow.setVisibility(View.GONE);
    }

    @Override
    public void showScoreboard(List<CampaignScoreboardItemResponse> items) {
        scoreboardRow.setVisibility(View.VISIBLE);
        scoreboardRow.setItems(items);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told after the default back handling has run.
        super.onBackPressed();
        ((CampaignDetailPresenter) getPresenter()).onBack();
    }

    @Override
    public void hideScoreboard() {
        scoreboardRow.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        // Runs after the base activity creates its behaviours. Each setup below skips a behaviour
        // that is missing from the collection.
        super.onBehavioursCreated(behaviours);
        setupCollaboratorsShield(behaviours);
        setupAnalytics(behaviours);
        setupMelidata(behaviours);
    }

    private void setupAnalytics(BehaviourCollection behaviours) {
        AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            // Analytics and melidata are given the same screen path.
            analyticsBehaviour.configure(new AnalyticsScreenConfiguration("/discount_sellers/detail"));
        }
    }

    private void setupMelidata(BehaviourCollection behaviours) {
        MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/discount_sellers/detail"));
        }
    }

    private void setupCollaboratorsShield(BehaviourCollection behaviours) {
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (collaboratorsShieldBehaviour != null) {
            // Shield visibility is decided by CollaboratorScopes.hasMissingScope for the single key
            // settings_discount.
            collaboratorsShieldBehaviour.setShowShield(CollaboratorScopes.hasMissingScope(new String[]{"settings_discount"}));
        }
    }

    /**
     * Returns the activity itself, which getMvpView hands out as the MVP view.
     */
    public CampaignDetailView getViewContract() {
        return this;
    }

    /**
     * Left empty, so a loaded or failed quick-action icon triggers nothing more.
     */
    @Override
    public void onImageLoaded() {

    }

    @Override
    public void onImageLoadFailed() {

    }
}
