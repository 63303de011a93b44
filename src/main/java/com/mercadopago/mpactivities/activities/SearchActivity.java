/*
 * Shows the activity list narrowed to a single filter, whose id and title arrive as the intent
 * extras "filterId" and "filterName". The list is backed by an ActivityListPresenter built with
 * list type "filter". The presenter sends results back through the ActivityListView callbacks
 * (showActivities, updateActivities, showLoadingMore and the error methods). This screen drives
 * the presenter from swipe refresh, scroll-based paging, the retry snackbar and the new-activities
 * cloud. refreshActivities uses the current scroll offset to choose between reloading at once and
 * only showing the cloud, so a reader who has scrolled down is not moved. The adapter's items go
 * into the instance-state bundle and come back from it, so a recreated screen shows its old rows
 * before the first fetch returns.
 */
package com.mercadopago.mpactivities.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.internal.util.Predicate;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.activities.behaviours.SwipeRefreshBehaviour;
import com.mercadopago.commons.activities.behaviours.VersionCheckBehaviour;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.SocialUtils;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.mvp.presenter.BasePresenter;
import com.mercadopago.mvp.view.BaseActivity;
import com.mercadopago.mvp.view.BaseView;
import com.mercadopago.commons.R;
import com.mercadopago.mpactivities.adapters.ActivityListAdapter;
import com.mercadopago.mpactivities.views.ActivityListView;
import com.mercadopago.mpactivities.dto.AccountSummary;
import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.mpactivities.presenters.ActivityListPresenter;
import com.mercadopago.mpactivities.helpers.VersionDialogHelper;
import com.mercadopago.mpactivities.widgets.NewActivitiesCloudView;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.Version;
import com.mercadopago.sdk.analytics.AnalyticsTracker;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the Android screen and the view that the presenter calls back, as provideView
 * returns this instance.
 */
public class SearchActivity extends BaseActivity implements SwipeRefreshBehaviour.SwipeRefreshListener,
        ActivityListView {

    private ActivityListAdapter activityAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * These three fields hold a snapshot taken on each downward scroll and are read only by the
     * paging check in the scroll listener.
     */
    private int visibleItemCount;
    private int lastActivityId;
    private int lastVisiblePosition;
    private CustomRecyclerView activityList;
    private NewActivitiesCloudView newActivitiesCloud;
    private SwipeRefreshBehaviour swipeRefreshBehaviour;
    private Snackbar snackbar;
    /**
     * When this is true and a user is logged in, onStart runs one refresh without summary data and
     * then clears the flag.
     */
    private boolean pendingRefresh;

    public SearchActivity() {
        super(4);
    }

    @Override
    protected void onCreateBehaviours() {
        super.onCreateBehaviours();

        // Reports whether the first child of the swipe layout can still scroll up (direction -1),
        // so a pull only starts a refresh once the list is at its top.
        swipeRefreshBehaviour = new SwipeRefreshBehaviour(this) {
            @Override
            public boolean canSwipeRefreshChildScrollUp() {
                View swipeChild = swipeRefreshBehaviour.getSwipeRefreshLayout().getChildAt(0);
                return ViewCompat.canScrollVertically(swipeChild, -1);
            }
        };
        getBehaviourManager().addBehaviour(swipeRefreshBehaviour);

        // When a version arrives, an update dialog is shown, and confirming it opens the store
        // page through SocialUtils and finishes this screen.
        getBehaviourManager().addBehaviour(
                new VersionCheckBehaviour(this, new VersionCheckBehaviour.VersionCheckListener() {
                    @Override
                    public void onVersionChecked(Version version) {
                        VersionDialogHelper.showUpdateDialog(version, SearchActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SocialUtils.goToPlayStore(getApplicationContext());
                                        SearchActivity.this.finish();
                                    }
                                });
                    }
                }));
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

        super.onCreateActivity(savedInstanceState);

        // Both extras are read on every creation, and the title is simply whatever string was
        // passed.
        String filterName = getIntent().getStringExtra("filterName");
        String filterId = getIntent().getStringExtra("filterId");
        ActivityListPresenter presenter = (ActivityListPresenter) getPresenter();
        presenter.setFilterId(filterId);
        setTitle(filterName);

        activityList = (CustomRecyclerView) findViewById(R.id.activity_list);
        setupRecyclerView();

        // A fresh start shows progress, while a recreation refills the adapter from the list saved
        // by onSaveInstanceState. Both paths then fetch with summary data.
        if (savedInstanceState == null) {
            showProgress();
        } else {
            if (savedInstanceState.containsKey("activity_list_data")) {
                List<Activity> activityList =
                        (List<Activity>) savedInstanceState.getSerializable
                                ("activity_list_data");
                activityAdapter.setActivities(activityList);
            }
        }
        // The cloud is built after activityList is assigned because its constructor receives the
        // list.
        initNewActivitiesCloud();
        fetchActivities(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // refreshActivities(true, false) reloads without summary data if the list is at the top,
        // and otherwise only shows the cloud.
        if (AuthenticationManager.getInstance().isUserLogged() && pendingRefresh) {
            refreshActivities(true, false);
            pendingRefresh = false;
        }
    }

    private void initNewActivitiesCloud() {
        // The null guard makes repeated calls add the cloud to the coordinator layout only once.
        if (newActivitiesCloud == null) {

            ViewGroup coordinatorLayout = (ViewGroup) findViewById(R.id.coordinator_layout);
            newActivitiesCloud = new NewActivitiesCloudView(this, activityList);

            // The cloud takes a copy of the coordinator's own layout params before it is added as
            // a child.
            CoordinatorLayout.LayoutParams layoutParams =
                    new CoordinatorLayout.LayoutParams(coordinatorLayout.getLayoutParams());
            coordinatorLayout.addView(newActivitiesCloud, layoutParams);

            newActivitiesCloud.setTextMsg(getString(R.string.new_activities_label));

            // Tapping the cloud logs an analytics event, reloads without summary data and scrolls
            // back to the first row.
            newActivitiesCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.trackEvent("FILTERED_LIST",
                            "CLICK_REFRESH_NOTIFICATION_CLOUD");
                    fetchActivities(false);
                    scrollToTop();
                }
            });
        }
    }

    private void setupRecyclerView() {

        layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        activityList.setLayoutManager(layoutManager);
        // The RecyclerView is told that adapter changes never alter its own size.
        activityList.setHasFixedSize(true);
        activityList.setEmptyView(findViewById(R.id.empty));

        activityAdapter = new ActivityListAdapter();
        activityList.setAdapter(activityAdapter);

        activityAdapter
                .setActivityClickListener(new ActivityListAdapter.ActivityClickListener() {
                    // Finds the action whose id is "on_selection" and opens its link as an intent.
                    // If the item was unread, its row is replaced by a copy marked as read and the
                    // presenter marks the notification as read. Any exception thrown in this block
                    // is logged and swallowed, so the read update is skipped when opening fails.
                    @Override
                    public void onActivityClick(View view, Activity activity) {
                        try {
                            Action action =
                                    CollectionUtils.find(activity.formatted.actions,
                                            new Predicate<Action>() {
                                                @Override
                                                public boolean apply(Action o) {
                                                    return isOnSelectionAction(o);
                                                }

                                                public boolean isOnSelectionAction(Action action) {
                                                    return "on_selection".equals(action.id);
                                                }
                                            });
                            Intent intent = IntentUtils.createIntent(SearchActivity.this,
                                    Uri.parse(action.link));
                            startActivity(intent);

                            if (activity.raw.unread) {
                                // Builders produce a new Activity with unread set to false instead
                                // of changing the one the adapter holds, and updateActivities then
                                // swaps it in.
                                Activity readAcitivity = activity.newBuilder().withRaw(
                                        activity.raw.newBuilder().withUnread(false).build())
                                        .build();
                                activityAdapter.updateActivities(new ArrayList<Activity>() {
                                    {
                                        add(readAcitivity);
                                    }
                                });
                                ((ActivityListPresenter) getPresenter()).markAsRead(
                                        activity.raw.notificationId);
                            }
                        } catch (Exception e) {
                            Logger.error(e, "Intent can not be performed");
                        }
                    }
                });

        // Every scroll event calls refreshIfNeeded(false). With showCloud false this never shows
        // the cloud, but it reloads when the list is back at offset 0 while the cloud is visible.
        activityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                refreshIfNeeded(false);

                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    visibleItemCount = activityList.getChildCount();
                    lastActivityId = activityAdapter.getActivitiesCount(0);
                    lastVisiblePosition = layoutManager.m();

                    // Example: with lastActivityId 20 and visibleItemCount 6, the next page is
                    // requested once lastVisiblePosition reaches 14 (20 - 6 = 14), provided
                    // canLoadMore also agrees. At 13, nothing is requested.
                    ActivityListPresenter actListPresenter = (ActivityListPresenter) getPresenter();

                    // Request the next page when the end of the list is close
                    if (actListPresenter.canLoadMore(lastActivityId) && (lastActivityId - visibleItemCount
                            <= lastVisiblePosition)) {
                        Logger.debug("Loading more items..");
                        actListPresenter.loadMore(lastActivityId);
                    }
                }
            }
        });
    }

    /**
     * A retry reloads the list along with the summary data.
     */
    @Override
    public void onRetry() {
        ((ActivityListPresenter) getPresenter()).loadActivities(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        //Nothing here
    }

    @Override
    public void onAccountLoaded(String account) {
        //Nothing to do
    }

    /**
     * Each layout switch also stops the swipe spinner, so it never stays up after a load ends in
     * content or an error.
     */
    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        swipeRefreshBehaviour.hideSwipeProgress();
    }

    @Override
    public void showNetworkErrorRefreshLayout() {
        super.showNetworkErrorRefreshLayout();
        swipeRefreshBehaviour.hideSwipeProgress();
    }

    @Override
    public void showRefreshLayout() {
        super.showRefreshLayout();
        swipeRefreshBehaviour.hideSwipeProgress();
    }

    @Override
    public void showLoading() {
        // The call is posted to the swipe layout's queue, so the spinner is shown on a later pass
        // of the UI thread rather than inside the current call.
        swipeRefreshBehaviour.getSwipeRefreshLayout().post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshBehaviour.showSwipeProgress();
            }
        });
    }

    /**
     * Through providePresenter, this supplies the presenter for the "filter" list, with its page
     * size taken from the integer resource activities_paging_limit.
     */
    protected ActivityListPresenter createPresenter() {

        ActivityListPresenter activityListPresenter = new ActivityListPresenter();
        activityListPresenter.setListType("filter");
        activityListPresenter
                .setPagingLimit(getResources().getInteger(
                        R.integer.activities_paging_limit));

        return activityListPresenter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it. The filter extras themselves are
        // read only in onCreateActivity.
        this.setIntent(intent);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_account_summary;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideSnackbar() {
        // snackbar stays null until showSnackbar runs for the first time.
        if (snackbar != null) {
            snackbar.c();
        }
    }

    @Override
    public void scrollToTop() {
        // Above API 19 the list animates to the first row, while older versions jump there
        // directly.
        if (Build.VERSION.SDK_INT > 19) {
            activityList.smoothScrollToPosition(0);
        } else {
            activityList.scrollToPosition(0);
        }
    }

    @Override
    public void showApiError(String s) {
        ErrorUtils.alertApiException(this, s);
    }

    /**
     * Replaces the whole adapter list, whereas updateActivities hands only the given items to the
     * adapter.
     */
    @Override
    public void showActivities(List<Activity> activityList) {
        showRegularLayout();
        swipeRefreshBehaviour.hideSwipeProgress();
        activityAdapter.setActivities(activityList);
    }

    @Override
    public void showFilters(ArrayList<Search.AvailableFilters> availableFiltersArrayList) {
        //not necessary in this activity.
    }

    @Override
    public void updateActivities(List<Activity> activityList) {
        activityAdapter.updateActivities(activityList);
    }

    @Override
    public void showConnectionError() {
        // The snackbar shows the upper-cased retry label. Its action reloads with summary data,
        // and any exception from that reload is shown through ErrorUtils.alertRareException.
        showSnackbar(getString(R.string.without_connection_message),
                getString(R.string.retry_transactions_label).toUpperCase(), Snackbar.LENGTH_LONG,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ((ActivityListPresenter) getPresenter()).loadActivities(true);
                        } catch (Exception e) {
                            ErrorUtils.alertRareException(SearchActivity.this, e.getMessage());
                        }
                    }
                }, true);
    }

    @Override
    public void showAccountSummary(AccountSummary accountSummary) {
        // With showCloud true, this reloads when the list is at offset 0 and shows the cloud when
        // the list is scrolled and the cloud is hidden.
        refreshIfNeeded(true);
    }

    @Override
    public void showLoadingMore(boolean show) {
        activityAdapter.setLoadingFooter(show);
    }

    /**
     * The created snackbar is kept in the field so that hideSnackbar can reach it later. The error
     * flag applies the watermelon and white colours.
     */
    private void showSnackbar(String message, String actionLabel, int duration, View.OnClickListener
            snackbarClickListener, boolean error) {
        snackbar =
                Snackbar
                        .make(findViewById(R.id.coordinator_layout), message, duration);

        if (error) {
            snackbar.a().setBackgroundColor(
                    android.support.v4.content.b.c(this, R.color.design_watermelon));
            snackbar.a(android.support.v4.content.b.c(this, R.color.design_mp_white));
        }

        // When StringUtils.isNotEmpty rejects actionLabel, an empty string is passed as the action
        // text.
        snackbar.setAction(!StringUtils.isNotEmpty(actionLabel) ? "" : actionLabel,
                snackbarClickListener);

        snackbar.b();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Focus changes are passed on only after initNewActivitiesCloud has created the cloud.
        if (newActivitiesCloud != null) {
            newActivitiesCloud.onHostFocusChanged();
        }
    }

    @Override
    public void onRefresh() {
        // A swipe reload hides the cloud first, since the fresh list replaces what the cloud was
        // announcing.
        if (newActivitiesCloud != null) {
            newActivitiesCloud.hide();
        }

        ((ActivityListPresenter) getPresenter()).loadActivities(true);
    }

    @Override
    protected String getScreenName() {
        // Outside a logged-in session the screen name is null.
        if (AuthenticationManager.getInstance().isUserLogged()) {
            return "ACCOUNT_SUMMARY/FILTERED_LIST";
        }
        return null;
    }

    @Override
    public void refreshDrawerSections() {
        super.refreshDrawerSections();
        // After the drawer refresh, only the first adapter row is redrawn.
        activityAdapter.notifyItemChanged(0);
    }

    public ActivityListView getActivityView() {
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The rows are copied into an ArrayList to be stored as a Serializable. The cloud's
        // visibility is stored under "CLOUD_INSTANCE" for onRestoreInstanceState to read.
        outState.putSerializable("activity_list_data", new ArrayList<>
                (activityAdapter.getActivities()));
        outState.putSerializable("CLOUD_INSTANCE", newActivitiesCloud.isShown());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved Boolean is unboxed directly. If the cloud was shown, refreshIfNeeded(true)
        // either reloads at the top or shows the cloud again.
        boolean newActivitiesCloudFlag = (Boolean) savedInstanceState.getSerializable
                ("CLOUD_INSTANCE");
        if (newActivitiesCloudFlag && newActivitiesCloud != null) {
            refreshIfNeeded(true);
        }
    }

    private void refreshIfNeeded(boolean showCloud) {
        refreshActivities(showCloud, true);
    }

    /**
     * Example: at offset 0 with the cloud visible, the cloud is hidden and the list fetched. At
     * offset 350 with the cloud hidden and showCloud true, only the cloud is shown. When the
     * offset is above 0 and the cloud is already shown, nothing happens.
     */
    private void refreshActivities(boolean showCloud, boolean refreshSummaryData) {

        int itemsScrolled = activityList.computeVerticalScrollOffset();

        if (itemsScrolled == 0 && (newActivitiesCloud.isShown() || showCloud)) {

            newActivitiesCloud.hide();
            // The fetch is skipped while isRefreshSwipe is true, because onRefresh already issues
            // its own load in that case.
            if (!swipeRefreshBehaviour.isRefreshSwipe()) {
                fetchActivities(refreshSummaryData);
            }
        } else if (itemsScrolled > 0 && !newActivitiesCloud.isShown() && showCloud) {
            newActivitiesCloud.show();
        }
    }

    /**
     * The flag becomes the argument to loadActivities, deciding whether summary data is refreshed
     * together with the list.
     */
    private void fetchActivities(boolean refreshAccountSummaryData) {
        ((ActivityListPresenter) getPresenter()).loadActivities(refreshAccountSummaryData);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating anything here, so the menu stays as the base class set it
        // up.
        return true;
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView provideView() {
        return getActivityView();
    }
}
