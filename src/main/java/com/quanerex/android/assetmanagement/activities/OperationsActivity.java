/*
 * Shows a paged list of operations with an optional notification header, a help menu item driven
 * by clarification data, and a detail pane that slides in over the list. onCreate sets up the list
 * and a scroll listener, which is given this activity so it can call onLoadMore for further pages.
 * It then observes two view-model streams, clarifications and operations data, through observers
 * that receive this activity. Each delivered page refreshes the adapter from the view model's
 * operation groups and updates lastPage, which stops further loads. The list's clickable flag is
 * cleared while a detail fragment is open and restored on back.
 */
package com.quanerex.android.assetmanagement.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.assetmanagement.R2;
import com.quanerex.android.assetmanagement.adapters.OperationsAdapter;
import com.quanerex.android.assetmanagement.views.BaseView;
import com.quanerex.android.assetmanagement.views.OperationsView;
import com.quanerex.android.assetmanagement.dialogs.HelpDialog;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionBarUtils;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.fragments.OperationDetailFragment;
import com.quanerex.android.assetmanagement.dtos.Notification;
import com.quanerex.android.assetmanagement.dtos.operations.ClarificationResponse;
import com.quanerex.android.assetmanagement.dtos.operations.Detail;
import com.quanerex.android.assetmanagement.dtos.operations.OperationsResponse;
import com.quanerex.android.assetmanagement.listeners.OperationsItemListener;
import com.quanerex.android.assetmanagement.listeners.OperationsListener;
import com.quanerex.android.assetmanagement.listeners.OperationsScrollListener;
import com.quanerex.android.assetmanagement.observers.OperationsDataObserver;
import com.quanerex.android.assetmanagement.observers.OperationsResponseObserver;
import com.quanerex.android.assetmanagement.viewmodel.OperationsViewModel;
import com.quanerex.android.assetmanagement.widgets.NotificationHeaderView;

public class OperationsActivity extends BaseActivity2<OperationsViewModel>
        implements BaseView, OperationsView, OperationsListener, OperationsScrollListener,
        NotificationHeaderView.NotificationActionListener {

    private NotificationHeaderView notificationHeader;
    private OperationsAdapter adapter;
    private RecyclerView operationsList;
    /**
     * Taken from the first response's titleBar only and reapplied when returning from a detail.
     */
    private String screenTitle;
    private MenuItem helpMenuItem;
    /**
     * Kept apart from the menu item because a clarification can arrive before the menu exists;
     * onCreateOptionsMenu applies it later.
     */
    private boolean helpEnabled;
    /**
     * The last clarification shown; the help dialog is built from it, and hideClarification only
     * hides the menu item.
     */
    private ClarificationResponse clarification;
    /**
     * True once the current page equals the total, after which onLoadMore stops requesting.
     */
    private boolean lastPage;

    @Override
    protected int getLayoutResId() {
        return R2.layout.am_activity_operations;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return OperationsViewModel.class;
    }

    @Override
    public void onRetry() {
        startLoading();
        getViewModel().loadOperations();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.setupActionBar(this, ActionBarComponent.Action.BACK);
        notificationHeader = findViewById(R2.id.notification_header);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new OperationsAdapter(this);

        operationsList = findViewById(R2.id.operations);
        operationsList.setLayoutManager(layoutManager);
        operationsList.setAdapter(adapter);
        operationsList.addOnScrollListener(new OperationsItemListener(layoutManager, this));
        // Clickable here means no detail is open; showDetail and onBackPressed switch this flag.
        operationsList.setClickable(true);

        startLoading();

        getViewModel().getClarifications().observe(this, new OperationsResponseObserver(this));
        getViewModel().getLiveData().observe(this, new OperationsDataObserver(this));
    }

    @Override
    public void showDetail(Detail detail) {
        if (!operationsList.isClickable()) {
            return;
        }
        operationsList.setClickable(false);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R2.anim.am_slide_in, R2.anim.am_slide_out,
                        R2.anim.am_slide_in_reverse, R2.anim.am_slide_out_reverse)
                .replace(R2.id.operations_container, OperationDetailFragment.newInstance(detail))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showOperations(final OperationsResponse response) {
        if (screenTitle == null) {
            screenTitle = response.titleBar;
        }

        resetState();
        lastPage = response.pagination.current == response.pagination.total;

        setTitle(screenTitle);

        if (response.notification != null) {
            showNotification(response.notification);
        }

        // The adapter receives the view model's full operation groups, not just this response's
        // items.
        adapter.setItems(getViewModel().getOperationGroups());
    }

    public void resetState() {
        // Clears the loading footer and forces a full redraw of the list.
        showLoading(false);
        showError();
        notifyAdapterChanged();
    }

    public void showLoading(boolean loading) {
        adapter.setLoading(loading);
    }

    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        helpMenuItem = menu.findItem(R2.id.action_help);
        helpMenuItem.setVisible(helpEnabled);
        return result;
    }

    @Override
    protected int getTitleResId() {
        return R2.string.am_operations;
    }

    public void showNotification(Notification notification) {
        // Reveals the header and tells the adapter a notification is visible; onDismiss clears
        // that flag.
        notificationHeader.setVisibility(View.VISIBLE);
        notificationHeader.bind(notification, this);
        adapter.setNotificationVisible(true);
    }

    public void openLink(String link, String type) {
        ActionUrlBuilder url = new ActionUrlBuilder.Builder(type, link).build();
        openUrl(url);
    }

    @Override
    public void onDismiss(final String notificationId) {
        adapter.setNotificationVisible(false);
        getViewModel().sendNotificationAck(notificationId);
    }

    @Override
    public void onAction(final Action action) {
        openLink(action.link, action.type);
    }

    @Override
    public void onLoadMore() {
        if (adapter.isLoading()) {
            return;
        }

        if (lastPage) {
            showLoading(false);
            return;
        }

        showLoading(true);
        getViewModel().loadOperations();
    }

    @Override
    public void showClarification(final ClarificationResponse clarification) {
        setHelpVisible(true);
        this.clarification = clarification;
    }

    @Override
    public void hideClarification() {
        setHelpVisible(false);
    }

    private void setHelpVisible(boolean visible) {
        // The menu item is null until onCreateOptionsMenu runs, so only the flag is stored until
        // then.
        helpEnabled = visible;
        if (helpMenuItem != null) {
            helpMenuItem.setVisible(helpEnabled);
        }
    }

    public void showHelpDialog() {
        // Shows the clarification most recently passed to showClarification.
        HelpDialog.newInstance(clarification).show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R2.id.action_help) {
            showHelpDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
            setTitle(screenTitle);
            operationsList.setClickable(true);
        }
    }

    @Override
    protected String getScreenName() {
        return "OPERATIONS";
    }
}
