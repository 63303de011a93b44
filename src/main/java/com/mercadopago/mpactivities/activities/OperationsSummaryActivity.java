/*
 * Shows the user's account activities as a paged, pull-to-refreshable list. Loading goes through
 * ActivityListPresenter, which reports back through the ActivityListView callbacks such as
 * showActivities, appendActivities and the error methods. Swipe refresh, scrolling, the
 * new-activities banner and the onEventMainThread handlers all lead to refreshIfAtTop or
 * fetchActivities, which ask the presenter to load. The adapter holds the list and saves it into
 * the instance state bundle, and reloadOnStart carries an account-summary event over to the next
 * onStart.
 */
package com.mercadopago.mpactivities.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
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
import com.mercadopago.commons.util.RateAppUtils;
import com.mercadopago.commons.util.SocialUtils;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.ActivityListAdapter;
import com.mercadopago.mpactivities.dto.AccountSummary;
import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.mpactivities.dto.PushNotification;
import com.mercadopago.mpactivities.presenters.ActivityListPresenter;
import com.mercadopago.mpactivities.utils.FlowTracker;
import com.mercadopago.mpactivities.utils.VersionDialogHelper;
import com.mercadopago.mpactivities.views.ActivityListView;
import com.mercadopago.mpactivities.widgets.NewActivitiesCloudView;
import com.mercadopago.mvp.presenter.BasePresenter;
import com.mercadopago.mvp.view.BaseActivity;
import com.mercadopago.mvp.view.BaseView;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.analytics.AnalyticsUtil;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.Version;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import logging.log.Logger;

/**
 * Show My Operations Summary
 */
public class OperationsSummaryActivity extends BaseActivity implements SwipeRefreshBehaviour.SwipeRefreshListener, ActivityListView {
    /**
     * ********** UI Components ***********
     */
    public CustomRecyclerView recyclerView;
    /**
     * ********* New Notifications Cloud  ********
     */
    private SwipeRefreshBehaviour swipeRefreshBehaviour;
    /**
     * Floating banner added on top of the coordinator layout: it appears when new activities are
     * signalled while the list is scrolled down, and tapping it reloads and scrolls to the top.
     */
    private NewActivitiesCloudView newActivitiesBanner;
    /**
     * Last snackbar shown, kept so dismissSnackbar can close it on back or home; it stays null
     * until showSnackbar first runs.
     */
    private Snackbar snackbar;
    private ActivityListAdapter adapter;
    /**
     * Set by the AccountSummary event handler and cleared in onStart, so the deferred reload
     * happens once, when the screen next becomes visible.
     */
    private boolean reloadOnStart;

    /**
     * ********* List Reloads  **********
     */
    private LinearLayoutManager layoutManager;
    /**
     * Scratch values written on each downward scroll and read only by the paging check in the same
     * onScrolled call.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int lastVisibleItemPosition;

    /**
     * Delegates to createPresenter, so a subclass that overrides createPresenter changes the
     * presenter used here.
     */
    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView getView() {
        return asView();
    }

    public OperationsSummaryActivity() {
        super(8);
    }

    @Override
    protected void onCreateBehaviours() {
        super.onCreateBehaviours();
        // Decides whether pull-to-refresh may start: it returns true while the swipe layout's
        // first child can still scroll up (direction -1), so the swipe gesture only begins once
        // the list is at its top.
        swipeRefreshBehaviour = new SwipeRefreshBehaviour(this) {
            @Override
            public boolean canSwipeRefreshChildScrollUp() {
                return ViewCompat.canScrollVertically(swipeRefreshBehaviour.getSwipeRefreshLayout().getChildAt(0), -1);
            }
        };

        getBehaviourManager().addBehaviour(swipeRefreshBehaviour);
        // When the version check reports a version, an update dialog is shown; its click handler
        // calls SocialUtils.goToPlayStore and then finishes this activity, so the screen does not
        // stay open behind it.
        getBehaviourManager().addBehaviour(new VersionCheckBehaviour(this, new VersionCheckBehaviour.VersionCheckListener() {
            @Override
            public void onVersionChecked(Version version) {
                VersionDialogHelper.showUpdateDialog(version, OperationsSummaryActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SocialUtils.goToPlayStore(getApplicationContext());
                        finish();
                    }
                });

            }
        }));
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        //Set toolbar title
        setTitle(getString(R.string.title_activity_my_operations));

        // Initialize recyclerView
        recyclerView = (CustomRecyclerView) findViewById(R.id.activity_list);

        // Must run before the saved list is restored below, because it creates the adapter; with
        // the order swapped, adapter would still be null.
        setupRecyclerView();

        // A fresh launch shows the progress layout, while a recreated activity puts the saved list
        // straight back into the adapter; either way fetchActivities(true) then reloads from the
        // presenter.
        if (savedInstanceState == null) {
            showProgress();
        } else if (savedInstanceState.containsKey("activity_list_data")) {
            adapter.setActivities(((List<Activity>) savedInstanceState.getSerializable("activity_list_data")));
        }

        // Built after setupRecyclerView because the banner is constructed with the recyclerView.
        initNewActivitiesBanner();

        // Fetch activity list (from presenter)
        fetchActivities(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logged-in users get the INIT_BALANCE_SYNC broadcast on each start. A pending reload uses
        // refreshIfAtTop(true, false), which reloads without a progress dialog when the list is at
        // the top and shows the banner otherwise.
        if (AuthenticationManager.getInstance().isUserLogged()) {
            sendBroadcast(new Intent().setAction("INIT_BALANCE_SYNC"));
            if (reloadOnStart) {
                refreshIfAtTop(true, false);
                reloadOnStart = false;
            }

            if (RateAppUtils.shouldShowRateDialog(this)) {
                RateAppUtils.showDialog(getFragmentManager());
            }
        }
        // Runs on every start, whether or not a user is logged in.
        FlowTracker.setFlow(this, "");
    }

    private void initNewActivitiesBanner() {
        // The null check keeps a second call from adding another banner to the container.
        if (newActivitiesBanner == null) {
            ViewGroup viewContainer = (ViewGroup) findViewById(R.id.coordinator_layout);
            newActivitiesBanner = new NewActivitiesCloudView(this, recyclerView);
            // The banner takes a copy of the container's own layout params.
            viewContainer.addView(newActivitiesBanner, new CoordinatorLayout.LayoutParams(viewContainer.getLayoutParams()));
            newActivitiesBanner.setTextMsg(getString(R.string.new_activities_label));
            newActivitiesBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtil.trackEvent("ACCOUNT_SUMMARY", "CLICK_REFRESH_NOTIFICATION_CLOUD");
                    // Reloads without the progress dialog, then scrolls so the fresh items at the
                    // top are visible.
                    fetchActivities(false);
                    scrollToTop();
                }
            });
        }
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setEmptyView(findViewById(R.id.empty));

        adapter = new ActivityListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnActivityClickListener(new ActivityListAdapter.ActivityClickListener() {
            @Override
            public void onActivityClick(View view, Activity activity) {
                try {
                    // Opens the link of the activity's action whose id is "on_selection". Any
                    // exception in this block, such as one from building or starting the intent,
                    // is caught and logged at the end, so a bad row does not crash the screen.
                    Action selectAction = CollectionUtils.find(activity.formatted.actions, new Predicate<Action>() {
                        @Override
                        public boolean apply(Action action) {
                            return "on_selection".equals(action.id);
                        }
                    });
                    Intent i = IntentUtils.createIntent(OperationsSummaryActivity.this, Uri.parse(selectAction.link));
                    startActivity(i);

                    // Rows are rebuilt through newBuilder rather than changed in place: a copy
                    // with unread false is passed to addActivities as a one-element list, and the
                    // presenter is told to mark the notification as read.
                    if (activity.raw.unread) {
                        final Activity unreadActivity = activity.newBuilder().withRaw(activity.raw
                                .newBuilder().withUnread(false).build())
                                .build();
                        adapter.addActivities(new ArrayList<Activity>() {{
                            add(unreadActivity);
                        }});
                        ((ActivityListPresenter) getPresenter()).markAsRead(activity.raw.notificationId);
                    }
                } catch (Exception ex) {
                    Logger.error(ex, "Intent can not be performed");
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll: with checkNewActivities false, refreshIfAtTop only acts
                // when the list is at the top and the banner is showing, hiding it and reloading.
                refreshActivities(false);

                // Paging is only checked while scrolling down.
                if (dy > 0) {
                    visibleItemCount = OperationsSummaryActivity.this.recyclerView.getChildCount();
                    totalItemCount = adapter.getActivityId(0);
                    lastVisibleItemPosition = layoutManager.m();

                    boolean hasMoreActivities = ((ActivityListPresenter) getPresenter()).hasMoreActivities(totalItemCount);
                    // More is loaded once the remaining count is at or below the last visible
                    // position; e.g. totalItemCount 20, visibleItemCount 8 and
                    // lastVisibleItemPosition 12 give 20 - 8 = 12 <= 12, so loadMore(20) is called
                    // if the presenter still has more.
                    if (hasMoreActivities && (totalItemCount - visibleItemCount) <= lastVisibleItemPosition) {
                        Logger.debug("Loading more items..");
                        ((ActivityListPresenter) getPresenter()).loadMore(totalItemCount);
                    }
                }
            }
        });
    }

    /**
     * Retry reloads the whole list with the progress layout.
     */
    @Override
    public void onRetry() {
        ((ActivityListPresenter) getPresenter()).loadActivities(true);
    }

    @Override
    public void trackScreen(String screenName) {
        AnalyticsUtil.trackScreen(screenName, this);
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        // Each layout switch also stops the swipe spinner, so it does not keep spinning after a
        // load finishes by any path.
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
    public void showSwipeRefreshProgress() {
        // Showing the spinner is posted to the swipe layout's message queue instead of run
        // directly, so it happens on a later pass of the UI thread.
        swipeRefreshBehaviour.getSwipeRefreshLayout().post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshBehaviour.showSwipeProgress();
            }
        });
    }

    protected ActivityListPresenter createPresenter() {
        ActivityListPresenter activityListPresenter = new ActivityListPresenter();
        // Page size for the presenter comes from an integer resource.
        activityListPresenter.setPagingLimit(getResources().getInteger(R.integer.activities_paging_limit));
        return activityListPresenter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        dismissSnackbar();
        super.onBackPressed();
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
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Home only dismisses the snackbar here; both branches still fall through to the
        // superclass handling below.
        if (id == android.R.id.home) {
            dismissSnackbar();
        } else if (id == R.id.search_menu_filter_item) {
            // Opens the filter screen with the presenter's current filters under
            // FILTERS_COLLECTION, sliding it in from the bottom.
            Intent intent = new Intent(this, SearchFilterSelectActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("FILTERS_COLLECTION", ((ActivityListPresenter)getPresenter()).getFilters());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_move);
        }

         return super.onOptionsItemSelected(item);
    }

    @Override
    public void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.c();
        }
    }

    @Override
    public void scrollToTop() {
        // Smooth scrolling is used only above KitKat; KitKat and older jump straight to the first
        // item.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showApiError(String message) {
        ErrorUtils.alertApiException(this, message);
    }

    @Override
    public void showActivities(List<Activity> activities) {
        showRegularLayout();
        swipeRefreshBehaviour.hideSwipeProgress();
        // Replaces the adapter's whole list, while appendActivities below adds a further page to
        // it.
        adapter.setActivities(activities);
    }

    @Override
    public void appendActivities(List<Activity> activities) {
        adapter.addActivities(activities);
    }

    @Override
    public void showConnectionError() {
        // Long, emphasized snackbar whose upper-cased retry action reloads with progress; an
        // exception from that reload is shown through alertRareException.
        showSnackbar(getString(R.string.without_connection_message),
                getString(R.string.retry_transactions_label).toUpperCase(), Snackbar.LENGTH_LONG,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ((ActivityListPresenter) getPresenter()).loadActivities(true);
                        } catch (Exception ex) {
                            ErrorUtils.alertRareException(OperationsSummaryActivity.this, ex.getMessage());
                        }
                    }
                }, true);
    }

    @Override
    public void onAccountSummaryUpdated(AccountSummary accountSummary) {
        // At the top this reloads the list, and when scrolled down it shows the banner instead of
        // moving the list under the user.
        refreshActivities(true);
    }

    @Override
    public void setAdapterLoading(boolean isLoading) {
        adapter.setLoading(isLoading);
    }

    private void showSnackbar(String text, String actionText, int time,
                              View.OnClickListener onClickListener, boolean emphasize) {
        // Anchored to the coordinator layout and stored in the field so it can be dismissed later.
        // Emphasized snackbars get a watermelon background, and a is called with the white colour.
        snackbar = Snackbar
                .make(findViewById(R.id.coordinator_layout), text, time);
        if (emphasize) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.design_watermelon));
            snackbar.a(ContextCompat.getColor(this, R.color.design_mp_white));
        }
        // An empty or missing action text is replaced by "" before setAction.
        snackbar.setAction(!StringUtils.isNotEmpty(actionText) ? "" : actionText, onClickListener);
        snackbar.b();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The banner is repositioned whenever window focus changes, once it exists.
        if (newActivitiesBanner != null) {
            newActivitiesBanner.updatePosition();
        }
    }

    @Override
    public void onRefresh() {
        // A manual refresh hides the banner first, since the reload it prompts is already under
        // way.
        if (newActivitiesBanner != null) {
            newActivitiesBanner.hide();
        }
        ((ActivityListPresenter) getPresenter()).loadActivities(true);
    }

    @Override
    protected String getScreenName() {
        // Screen tracking uses ACCOUNT_SUMMARY only for a logged-in user and null otherwise.
        return AuthenticationManager.getInstance().isUserLogged() ? "ACCOUNT_SUMMARY" : null;
    }

    @Override
    public void refreshDrawerSections() {
        super.refreshDrawerSections();
        // Redraws the first row after the drawer sections refresh.
        adapter.notifyItemChanged(0);
    }

    public ActivityListView asView() {
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList so it can be stored as a Serializable, and the
        // banner's visibility is saved under CLOUD_INSTANCE.
        outState.putSerializable("activity_list_data", new ArrayList(adapter.getActivities()));
        outState.putSerializable("CLOUD_INSTANCE", newActivitiesBanner.isShown());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A banner that was visible before recreation is re-evaluated: at the top the list
        // reloads, and when scrolled down the banner is shown again.
        if (((Boolean) savedInstanceState.getSerializable("CLOUD_INSTANCE")) &&
                newActivitiesBanner != null) {
            refreshActivities(true);
        }
    }

    private void refreshActivities(boolean checkNewActivities) {
        refreshIfAtTop(checkNewActivities, true);
    }

    /**
     * Worked cases: offset 0 with the banner shown or checkNewActivities true hides the banner and
     * fetches; offset 0 with neither does nothing; offset 120 with the banner hidden and
     * checkNewActivities true shows the banner; offset 120 with the banner already shown does
     * nothing.
     */
    private void refreshIfAtTop(boolean checkNewActivities, boolean showDialog) {
        int offsetTop = recyclerView.computeVerticalScrollOffset();
        if (offsetTop == 0 && (newActivitiesBanner.isShown() || checkNewActivities)) {
            newActivitiesBanner.hide();
            // Skips the fetch while a swipe refresh is running, so the same load is not requested
            // twice.
            if (!swipeRefreshBehaviour.isRefreshSwipe()) {
                fetchActivities(showDialog);
            }
        } else if (offsetTop > 0 && !newActivitiesBanner.isShown() && checkNewActivities) {
            newActivitiesBanner.show();
        }
    }

    private void fetchActivities(boolean withProgress) {
        ((ActivityListPresenter) getPresenter()).loadActivities(withProgress);
    }

    public void onEventMainThread(final PushNotification notification) {
        // The event is cleared from AppConfig before refreshing.
        AppConfig.getInstance().clearEvent(notification);
        refreshActivities(true);
    }

    public void onEventMainThread(final AccountSummary summary) {
        // Clears every AccountSummary event and defers the reload to the next onStart instead of
        // reloading now.
        AppConfig.getInstance().clearEvents(AccountSummary.class);
        reloadOnStart = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_items_menu, menu);

        MenuItem filterMenuItem = menu.findItem(R.id.search_menu_filter_item);
        // The filter item is visible only while the presenter reports filters.
        filterMenuItem.setVisible(((ActivityListPresenter) getPresenter()).hasFilters());

        return true;
    }

    @Override
    public void onFiltersSelected(ArrayList<Search.AvailableFilters> filters) {
        ((ActivityListPresenter) getPresenter()).applyFilters(filters);
        // Invalidating the menu reruns onCreateOptionsMenu, so the filter item's visibility
        // follows the newly applied filters.
        invalidateOptionsMenu();
    }

    @Override
    public String getFlow() {
        return "";
    }
}
