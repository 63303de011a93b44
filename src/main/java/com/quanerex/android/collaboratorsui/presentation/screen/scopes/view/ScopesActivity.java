/*
 * Shows the scopes of one group in a list with a button that selects or unselects all of them.
 * onCreate reads the group id and title from extras, builds the presenter from the id and asks it
 * to load the group; showGroup then stores the group, sends a tracking event, sets up the button
 * and fills the RecyclerView. The selectionAction field decides what the next button tap does and
 * is realigned with the group's checked count after each tap and each single scope toggle. Load
 * failures appear as a snackbar, while loading states show nothing.
 */
package com.quanerex.android.collaboratorsui.presentation.screen.scopes.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.quanerex.android.action.bar.d;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaboratorsui.R;
import com.quanerex.android.collaboratorsui.application.common.ErrorUtils2;
import com.quanerex.android.collaboratorsui.application.common.tracking.AnalyticsTrackingConfiguration;
import com.quanerex.android.collaboratorsui.application.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.collaboratorsui.domain.model.BaseScope;
import com.quanerex.android.collaboratorsui.domain.model.Checkable;
import com.quanerex.android.collaboratorsui.domain.model.Group;
import com.quanerex.android.collaboratorsui.domain.model.RadioGroupScope;
import com.quanerex.android.collaboratorsui.domain.model.SingleOptionGroup;
import com.quanerex.android.collaboratorsui.domain.util.ScopeUtils;
import com.quanerex.android.collaboratorsui.presentation.adapter.ScopesAdapter;
import com.quanerex.android.collaboratorsui.presentation.base.ActivityPresenter;
import com.quanerex.android.collaboratorsui.presentation.base.BaseCollaboratorsActivity;
import com.quanerex.android.collaboratorsui.presentation.base.PresenterProvider;
import com.quanerex.android.collaboratorsui.presentation.screen.scopes.di.ScopesModule;
import com.quanerex.android.collaboratorsui.presentation.screen.scopes.presenter.ScopesPresenter;
import com.quanerex.android.commons.core.behaviour.b_2;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSnackbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScopesActivity extends BaseCollaboratorsActivity implements ScopesView {

    private static final String GROUPER_ID_EXTRA = "grouper_id";
    private static final String GROUPER_LABEL_EXTRA = "grouper_label_extra";
    /**
     * Values of selectionAction: SELECT_ALL_ACTION means the next tap checks every row,
     * UNSELECT_ALL_ACTION that it unchecks every row.
     */
    private static final String SELECT_ALL_ACTION = "select_all";
    private static final String UNSELECT_ALL_ACTION = "unselect_all";

    private MeliButton primaryButton;
    private RecyclerView scopesList;

    private ScopesAdapter scopesAdapter;

    /**
     * Set only by showGroup with a non-null group; the button and checked listeners are attached
     * after that, so the methods reading it run only once a group is loaded.
     */
    private Group group;
    /**
     * Starts as SELECT_ALL_ACTION in onCreate and changes only in showSelectAllLabel and
     * showUnselectAllLabel.
     */
    private String selectionAction;
    private ScopesPresenter presenter;
    private String grouperId;

    @Override
    protected ActivityPresenter getViewDelegate() {
        return createView();
    }

    /**
     * Starts without a result; scopeId becomes grouperId in onCreate and title the screen title.
     */
    public static void start(Context context, String scopeId, String title) {
        Intent intent = new Intent(context, ScopesActivity.class);
        intent.putExtra(GROUPER_ID_EXTRA, scopeId);
        intent.putExtra(GROUPER_LABEL_EXTRA, title);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(b_2 behaviours) {
        super.onBehavioursCreated(behaviours);

        d backButton = d.a("BACK")
                .a(R.color.ui_components_white_color);

        ActionBarBehaviour actionBarBehaviour = ((ActionBarBehaviour.a_2) new ActionBarBehaviour.a_2()
                .a(backButton))
                .c();
        behaviours.a(actionBarBehaviour);

        MelidataBehaviour melidataBehaviour = behaviours.a(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.a(new MelidataBehaviourConfiguration("/collaborators/scopes/detail"));
        }

        AnalyticsBehaviour analyticsBehaviour = behaviours.a(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.a(new AnalyticsTrackingConfiguration("/collaborators/scopes/detail"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collaboratorsui_activity_scopes);

        Intent intent = getIntent();
        if (intent != null) {
            this.grouperId = intent.getStringExtra(GROUPER_ID_EXTRA);
            setScreenTitle(intent.getStringExtra(GROUPER_LABEL_EXTRA));
        }

        // Needs grouperId read first, since createPresenterHolder passes it to ScopesModule.
        initPresenter();

        // A missing or empty id loads nothing and falls back to the default title, leaving the
        // list without an adapter.
        if (this.grouperId == null || this.grouperId.isEmpty()) {
            setScreenTitle(getString(R.string.collaboratorsui_activity_title));
        } else {
            presenter.loadGroup(this.grouperId);
        }

        primaryButton = findViewById(R.id.mbScopesPrimaryAction);
        scopesList = findViewById(R.id.rvScopes);

        selectionAction = SELECT_ALL_ACTION;
    }

    /**
     * Sends a tracking event carrying the loaded group's id under "scope"; it reads group.getId(),
     * so it runs only after showGroup has stored the group.
     */
    public void trackScopeDetail() {
        Map<String, Object> data = new HashMap<>();
        data.put("scope", group.getId());

        com.quanerex.android.melidata.f.b()
                .setPath("/collaborators/scopes/detail")
                .withApplicationContext("tools_for_sellers")
                .withData(data)
                .send();
    }

    @Override
    public void setPresenter(ScopesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showGroup(Group group) {
        if (group != null) {
            this.group = group;
            trackScopeDetail();
            updateActionButton();
            setupScopesList(group.getScopeList());
        }
    }

    @Override
    public void showError(Throwable error) {
        // Network failures get the network snackbar; any other throwable gets the server one.
        if (ErrorUtils2.isNetworkError(error)) {
            showSnackbar(R.string.ui_components_errorhandler_snackbar_network_error);
        } else {
            showSnackbar(R.string.ui_components_errorhandler_snackbar_server_error);
        }
    }

    @SuppressLint("Range")
    private void showSnackbar(int message) {
        MeliSnackbar.a(scopesList, message, 0, 2).a();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected PresenterProvider<ScopesView, ScopesPresenter> createPresenterHolder() {
        return ScopesModule.providePresenter(grouperId);
    }

    /**
     * The button shows only when the group defines a primary or secondary action. With selectable
     * scopes it gets a label matching the selection and a click handler; with none it shows the
     * select-all label and this method attaches no handler. Example: 3 selectable with 3 checked
     * shows unselect-all, with 2 checked select-all.
     */
    private void updateActionButton() {
        if ((group.getPrimaryAction() != null) || (group.getSecondaryAction() != null)) {
            //Only count selectable scopes
            if (countSelectableScopes(group.getScopeList()) > 0) {
                if (isAllSelected()) {
                    showUnselectAllLabel();
                } else {
                    showSelectAllLabel();
                }

                primaryButton.setOnClickListener(this::onPrimaryActionClicked);
            } else {
                showSelectAllLabel();
            }
            primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ui_fontsize_xsmall));
            com.quanerex.android.ui.font.b_2.a(primaryButton, Font.BOLD);

        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Decides from selectionAction rather than the real checked count: select-all checks every row
     * through the adapter and switches to the unselect label, and the reverse for unselect-all.
     */
    private void onPrimaryActionClicked(View v) {
        if (SELECT_ALL_ACTION.equals(selectionAction)) {
            scopesAdapter.setAllChecked(true);
            showUnselectAllLabel();
        } else {
            scopesAdapter.setAllChecked(false);
            showSelectAllLabel();
        }
    }

    /**
     * Example: 4 selectable with 4 checked gives true, 3 checked gives false. Zero selectable and
     * zero checked also gives true.
     */
    private boolean isAllSelected() {
        int checkedScopesCount = group.getCheckedScopesCount();
        int allScopesCount = countSelectableScopes(group.getScopeList());

        return allScopesCount == checkedScopesCount;
    }

    /**
     * Next tap will select all; the label comes from the primary action.
     */
    private void showSelectAllLabel() {
        selectionAction = SELECT_ALL_ACTION;
        primaryButton.setText(group.getPrimaryAction().getLabel());
    }

    /**
     * Next tap will unselect all; the label comes from the secondary action.
     */
    private void showUnselectAllLabel() {
        selectionAction = UNSELECT_ALL_ACTION;
        primaryButton.setText(group.getSecondaryAction().getLabel());
    }

    /**
     * Counts enabled Checkable scopes and, recursively, enabled Checkable children, except under
     * RadioGroupScope and SingleOptionGroup, whose children are not counted. Children of disabled
     * or non-Checkable scopes are never visited. Example: an enabled parent with two enabled
     * children and one disabled child counts 1 + 2 = 3; an enabled RadioGroupScope with three
     * options counts 1.
     */
    private int countSelectableScopes(List<BaseScope> scopesList) {
        int count = 0;
        for (BaseScope scope : scopesList) {
            if (scope instanceof Checkable && !scope.isDisabled()) {
                count++;
                if (ScopeUtils.hasChildren(scope)
                        && !(scope instanceof RadioGroupScope)
                        && !(scope instanceof SingleOptionGroup)) {
                    count += countSelectableScopes(ScopeUtils.getChildren(scope));
                }
            }
        }
        return count;
    }

    private void setupScopesList(List<BaseScope> scopes) {
        // A new adapter replaces any previous one each time a group is shown; its checked listener
        // lets each row toggle refresh the button through onScopeChecked.
        scopesAdapter = new ScopesAdapter();
        scopesAdapter.setScopes(scopes);
        scopesAdapter.setOnScopeCheckedListener(this::onScopeChecked);
        scopesList.setAdapter(scopesAdapter);

        // Vertical dividers between rows, drawn in a fixed colour resource.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.collaboratorsui_mp_dark_10)));
        scopesList.addItemDecoration(itemDecoration);
    }

    private void onScopeChecked(BaseScope scope) {
        // Recomputes the group's checked count before comparing, so isAllSelected sees the toggle
        // just made. Relabels only when both actions exist, whereas updateActionButton needs just
        // one.
        group.updateCheckedScopesCount();
        if ((group.getPrimaryAction() != null) && (group.getSecondaryAction() != null)) {
            if (isAllSelected()) {
                showUnselectAllLabel();
            } else {
                showSelectAllLabel();
            }
        }
    }

    /**
     * Hook used by getViewDelegate; returns this activity.
     */
    protected ScopesView createView() {
        return this;
    }
}
