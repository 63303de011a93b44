/*
 * A screen for choosing a collaborator's scopes, grouped into tabs and driven by GroupersPresenter
 * through the GroupersView callbacks. onCreate reads ids from the intent URI's query, binds the
 * views, tracks the screen view, attaches the presenter and asks it to load. showGroupers builds
 * the tabs, the description box, the button and a ScopesAdapter, and choosing a tab pushes that
 * tab's scope into the adapter. Selecting a scope, or any resume after the first, refreshes the
 * tab titles and calls presenter.refresh. The continue button passes control to the presenter,
 * which can call openRoleName. A cancelled result from a child screen finishes this one with the
 * same data.
 */
package com.quanerex.android.collaboratorsui.presentation.screen.groupers.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaboratorsui.R;
import com.quanerex.android.collaboratorsui.application.common.tracking.AnalyticsTrackingConfiguration;
import com.quanerex.android.collaboratorsui.application.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.collaboratorsui.domain.model.BaseScope;
import com.quanerex.android.collaboratorsui.domain.model.DescriptionBox;
import com.quanerex.android.collaboratorsui.domain.model.GroupersData;
import com.quanerex.android.collaboratorsui.domain.model.ScopeTab;
import com.quanerex.android.collaboratorsui.presentation.adapter.ScopesAdapter;
import com.quanerex.android.collaboratorsui.presentation.base.ActivityPresenter;
import com.quanerex.android.collaboratorsui.presentation.base.BaseCollaboratorsActivity;
import com.quanerex.android.collaboratorsui.presentation.base.PresenterProvider;
import com.quanerex.android.collaboratorsui.presentation.customviews.descriptionbox.DescriptionBoxContainer;
import com.quanerex.android.collaboratorsui.presentation.screen.groupers.factory.GroupersPresenterFactory;
import com.quanerex.android.collaboratorsui.presentation.screen.groupers.presenter.GroupersPresenter;
import com.quanerex.android.collaboratorsui.presentation.screen.rolename.view.RoleNameActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliButton;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("PMD.TooManyFields")
public class GroupersActivity extends BaseCollaboratorsActivity implements GroupersView {

    /**
     * Each tab's tag holds its ScopeTab; refreshTabTitles and selectTab read it back.
     */
    TabLayout tabLayout;

    /**
     * Created by setupScopesList inside showGroupers, so it is null before the first data arrives;
     * onResume checks for that.
     */
    ScopesAdapter scopesAdapter;

    /**
     * Query values from the deep link. A missing parameter becomes an empty string, but if the
     * intent has no URI all six fields stay null.
     */
    private String rootId;
    private String userId;
    private String collaboratorEmail;
    private String emailHash;
    private String roleId;
    private String operatorId;

    private DescriptionBoxContainer descriptionBoxContainer;
    private MeliButton primaryButton;
    private RecyclerView groupersList;
    private ProgressBar progressBar;
    private ErrorView errorView;

    private GroupersPresenter presenter;

    /**
     * False until the first onResume, so the resume right after onCreate's load does not refresh
     * again.
     */
    private boolean hasResumed;

    @Override
    protected ActivityPresenter getActivityPresenter() {
        // Returns the activity itself through getGroupersView. For this to compile, GroupersView
        // must be assignable to ActivityPresenter.
        return getGroupersView();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        final ActionBarType backButton = ActionBarType.of("BACK").color(R.color.ui_components_white_color);
        final ActionBarBehaviour behaviour = new ActionBarBehaviour.Builder()
                .withActionItem(backButton)
                .build();
        behaviours.addBehaviour(behaviour);

        final MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);

        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/collaborators/scopes"));
        }

        final AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);

        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(new AnalyticsTrackingConfiguration("/collaborators/scopes"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collaboratorsui_activity_groupers);
        setActionBarTitle(getString(R.string.collaboratorsui_activity_title));
        // Fills the id fields that getPresenterProvider passes to the factory; it runs before
        // attachPresenter.
        readIntentParams();

        descriptionBoxContainer = findViewById(R.id.previewBoxContainer);
        tabLayout = findViewById(R.id.tabLayout);
        primaryButton = findViewById(R.id.btnPrimaryAction);
        groupersList = findViewById(R.id.rvGroupers);
        progressBar = findViewById(R.id.progressBar);
        errorView = findViewById(R.id.errorView);

        trackScreenView();

        attachPresenter();
        // presenter is only set through setPresenter, so this check covers an attach that did not
        // provide one.
        if (presenter != null) {
            presenter.loadGroupers();
        }
    }

    private void readIntentParams() {
        final Uri data = getIntent().getData();
        if (data != null) {
            final String rootId = data.getQueryParameter("root_id");
            final String userId = data.getQueryParameter("user_id");
            final String collaboratorEmail = data.getQueryParameter("collaborator_email");
            final String emailHash = data.getQueryParameter("email_hash");
            final String roleId = data.getQueryParameter("role_id");
            final String operatorId = data.getQueryParameter("operator_id");

            // For example, ?root_id=5 gives rootId "5" and userId "".
            this.rootId = rootId == null ? "" : rootId;
            this.userId = userId == null ? "" : userId;
            this.collaboratorEmail = collaboratorEmail == null ? "" : collaboratorEmail;
            this.emailHash = emailHash == null ? "" : emailHash;
            this.roleId = roleId == null ? "" : roleId;
            this.operatorId = operatorId == null ? "" : operatorId;
        }
    }

    public void trackScreenView() {
        Tracker.trackView()
                .setPath("/collaborators/scopes")
                .withApplicationContext("tools_for_sellers")
                .send();
    }

    private void trackContinueEvent() {
        Tracker.trackEvent()
                .setPath("/collaborators/scopes/continue")
                .withApplicationContext("tools_for_sellers")
                .send();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds all rows in case selections changed while the screen was hidden, then updates
        // the tab titles to match.
        if (scopesAdapter != null) {
            scopesAdapter.notifyDataSetChanged();
        }
        refreshTabTitles();
        // The first resume only sets the flag; each later one, for example after coming back from
        // RoleNameActivity, asks the presenter to refresh.
        if (hasResumed) {
            if (presenter != null) {
                presenter.refresh();
            }
        } else {
            hasResumed = true;
        }
    }

    @Override
    @SuppressWarnings({"PMD", "squid:S1452"})
    protected PresenterProvider<GroupersView, GroupersPresenter> getPresenterProvider() {
        // Passes the ids as readIntentParams stored them.
        return GroupersPresenterFactory.create(rootId, userId, collaboratorEmail, emailHash, roleId, operatorId);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(GroupersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showGroupers(GroupersData data) {
        // Null data is ignored and the screen is left as it is. The order matters: selectFirstTab
        // runs last because selectTab needs the adapter that setupScopesList creates.
        if (data != null) {
            errorView.setVisibility(View.GONE);
            setupTabs(data.getScopeTabs());
            showDescriptionBox(data.getDescriptionBox());
            // The scope argument is ignored by onScopeSelected; the call only performs the same
            // title and presenter refresh as a user selection.
            onScopeSelected(data.getSelectedScope());
            setPrimaryButtonText(data.getPrimaryButtonText());
            setupScopesList();
            selectFirstTab();
        }
    }

    @Override
    public void showServerError() {

        errorView.setImage(R.drawable.ui_components_errorhandler_view_server);
        errorView.setTitle(R.string.ui_components_errorhandler_server_title);
        errorView.setSubtitle(R.string.ui_components_errorhandler_server_subtitle);
        // The retry hides the error view and asks the presenter to load again; the network variant
        // does the same.
        errorView.setButton(R.string.ui_components_errorhandler_button_label, this::onServerRetry);
        errorView.setVisibility(View.VISIBLE);
    }

    private void onServerRetry(View v) {
        errorView.setVisibility(View.GONE);
        presenter.loadGroupers();
    }

    @Override
    public void showNetworkError() {

        errorView.setImage(R.drawable.ui_components_errorhandler_view_network);
        errorView.setTitle(R.string.ui_components_errorhandler_network_title);
        errorView.setSubtitle(R.string.ui_components_errorhandler_network_subtitle);
        errorView.setButton(R.string.ui_components_errorhandler_button_label, this::onNetworkRetry);
        errorView.setVisibility(View.VISIBLE);
    }

    private void onNetworkRetry(View v) {
        errorView.setVisibility(View.GONE);
        presenter.loadGroupers();
    }

    private void showDescriptionBox(DescriptionBox descriptionBox) {
        descriptionBoxContainer.setDescriptionBox(descriptionBox);
    }

    private void refreshTabTitles() {

        // Each ScopeTab recomputes its title through refresh before the tab text is reset, so the
        // text matches the ScopeTab's current title.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tabAtIndex = tabLayout.getTabAt(i);
            if (tabAtIndex != null) {
                final ScopeTab data = (ScopeTab) tabAtIndex.getTag();
                if (data != null) {
                    data.refresh();
                    tabAtIndex.setText(data.getTitle());
                }
            }
        }
    }

    private void setupTabs(final List<ScopeTab> data) {
        // Two or fewer tabs share the width in fixed mode; three or more scroll. For example,
        // three scope tabs give MODE_SCROLLABLE.
        if (data.size() <= 2) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        for (ScopeTab item : data) {
            final TabLayout.Tab tab = createTab(item);
            tabLayout.addTab(tab);
        }
        // Only selection is handled; it forwards the position so the adapter shows that tab's
        // scope. Because the listener is registered after the tabs are added, a selection made
        // while adding them is not forwarded; selectFirstTab covers that.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });
    }

    private TabLayout.Tab createTab(ScopeTab data) {
        final TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(data.getTitle());
        // The tag carries the ScopeTab back to refreshTabTitles and selectTab.
        tab.setTag(data);
        return tab;
    }

    private void setPrimaryButtonText(CharSequence text) {
        primaryButton.setText(text);
        // The click listener is set again each time data is shown and replaces the earlier one.
        primaryButton.setOnClickListener(this::onPrimaryButtonClick);
        presenter.refresh();
    }

    private void onPrimaryButtonClick(View view) {
        // The presenter acts first, then the continue event is tracked.
        presenter.onContinueClicked();
        trackContinueEvent();
    }

    private void setupScopesList() {
        scopesAdapter = new ScopesAdapter();
        scopesAdapter.setOnScopeSelectedListener(this::onScopeSelected);
        groupersList.setAdapter(scopesAdapter);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        // Rows are separated by dividers drawn in the dark_10 color.
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.collaboratorsui_mp_dark_10)));
        groupersList.addItemDecoration(dividerItemDecoration);
    }

    private void onScopeSelected(BaseScope scope) {
        refreshTabTitles();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void disablePrimaryButton() {
        primaryButton.setEnabled(false);
    }

    @Override
    public void enablePrimaryButton() {
        primaryButton.setEnabled(true);
    }

    private void selectFirstTab() {
        if (tabLayout.getTabCount() > 0 && tabLayout.getTabAt(0) != null) {
            // When tab 0 is already selected, select() reports a reselection, which the listener
            // ignores, so selectTab(0) is called directly to push the first scope into the
            // adapter.
            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
            selectTab(0);
        }
    }

    void selectTab(int tabIndex) {

        // Indices at or beyond the tab count are ignored, as are tabs without a ScopeTab tag.
        // Precondition: scopesAdapter must already exist.
        if (tabIndex < tabLayout.getTabCount()) {
            final TabLayout.Tab tabAtIndex = tabLayout.getTabAt(tabIndex);
            if (tabAtIndex != null && tabAtIndex.getTag() != null && tabAtIndex.getTag() instanceof ScopeTab) {
                ScopeTab selectedTab = (ScopeTab) tabAtIndex.getTag();
                scopesAdapter.selectScope(selectedTab.getScope());
            }
        }
    }

    @Override
    public void openRoleName() {
        // Passes all six ids on unchanged, including empty strings for missing parameters.
        RoleNameActivity.start(this, rootId, userId, collaboratorEmail, emailHash, roleId, operatorId);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first, then the default back handling finishes the activity.
        presenter.onBackClicked();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_CANCELED from any child closes this screen too and passes its intent, for
        // example one carrying url_redirect_extra, up to the caller. Other result codes leave the
        // screen open.
        if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED, data);
            finish();
        }
    }

    @SuppressWarnings({"PMD", "squid:S1452"})
    protected GroupersView getGroupersView() {
        return this;
    }
}
