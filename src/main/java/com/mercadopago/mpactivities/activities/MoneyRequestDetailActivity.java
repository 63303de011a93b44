/*
 * Screen for one money request: a collapsing header bound to a GroupDetail, with a list of
 * activities below it. On creation it reads the request id and any detail from the Intent, binds
 * that detail at once and asks an ActivityPresenter to load it. The presenter reports back through
 * ActivityView callbacks such as onDetailLoaded, showActivities and showConnectionError. The
 * detail's actions fill the options menu, and tapping a row opens that row's on_selection link.
 * Related push notifications, pull-to-refresh and successful returns all reload through
 * reloadDetail, and onDestroy releases the timer and presenter.
 */
package com.mercadopago.mpactivities.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.android.internal.util.Predicate;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.ui.font.FontStyle;
import com.mercadopago.commons.activities.SwipeRefreshActivity;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.ActivityAdapter;
import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.mpactivities.dto.Event;
import com.mercadopago.mpactivities.dto.GroupDetail;
import com.mercadopago.mpactivities.dto.PushNotification;
import com.mercadopago.mpactivities.parsers.DetailIntentParser;
import com.mercadopago.mpactivities.presenters.ActivityPresenter;
import com.mercadopago.mpactivities.views.ActivityView;
import com.mercadopago.mpactivities.widgets.DetailHeaderView;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.GsonProvider;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import f.a.a.a.i;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MoneyRequestDetailActivity extends SwipeRefreshActivity implements ActivityView {

    private ActivityPresenter presenter;
    private CharSequence title;
    private GroupDetail detail;
    private ActivityAdapter activityAdapter;
    private String requestId;
    private CollapsingToolbarLayout collapsingToolbar;
    private CustomRecyclerView activityList;
    private LinearLayoutManager layoutManager;
    private DetailHeaderView headerView;
    private FrameLayout emptyViewContainer;
    private List<Action> actions;
    private Timer refreshTimer;

    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        setupAppBar();
        initViews();
        // Loads on a fresh start that has a data URI, or whenever the Intent carries extras,
        // including after recreation.
        if ((savedInstanceState == null && getIntent().getData() != null)
                || (getIntent().getExtras() != null)) {
            loadDetailFromIntent();
        }
    }

    private void setupAppBar() {
        setTitle("");
        // The null check keeps the header and its offset listener from being added twice if this
        // runs again.
        if (headerView == null) {
            headerView = new DetailHeaderView(this);
            collapsingToolbar = getCollapsingToolbar();
            CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            collapsingToolbar.addView(headerView.getRootView(), 0, params);
            collapsingToolbar.setTitle("");
            getAppBarLayout().a(new AppBarLayout.OnOffsetChangedListener() {
                int initialRange = -1;
                boolean titleShown = false;

                @Override
                public void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    // Fraction of the header scrolled away: an offset of -150 with a range of 300
                    // gives 0.5, so the header fades to alpha 0.5. A range of 0 makes this NaN or
                    // infinite, which updateHeaderAlpha treats as fully opaque.
                    float alpha = Math.abs(offset) / (float) totalScrollRange;
                    updateHeaderAlpha(alpha);
                    if (initialRange == -1) {
                        initialRange = appBarLayout.getTotalScrollRange();
                    }
                    // The first reported range is kept, and the title appears only when the offset
                    // cancels it exactly, meaning the bar is fully collapsed (range 300, offset
                    // -300).
                    if (initialRange + offset == 0 && totalScrollRange > 0) {
                        collapsingToolbar.setTitle(title);
                        collapsingToolbar.setCollapsedTitleTypeface(i.a(getAssets(), FontStyle.LIGHT.getFileName()));
                        titleShown = true;
                    } else if (titleShown) {
                        collapsingToolbar.setTitle("");
                        titleShown = false;
                    }
                }
            });
        }
    }

    private void loadDetailFromIntent() {
        // Without a request id there is nothing to show, so the screen closes.
        if (!StringUtils.isNotEmpty(getRequestId())) {
            finish();
        } else {
            final DetailIntentParser.DetailIntentReader reader = new DetailIntentParser.DetailIntentReader(getIntent());
            final GroupDetail intentDetail = reader.readDetail();
            // The page is reset before the first load. The detail parsed from the intent goes to
            // the presenter and is also bound right away, and bindDetail skips it if the intent
            // held none.
            presenter = new ActivityPresenter(this, intentDetail);
            presenter.setPage(0);
            presenter.loadDetail(false, getRequestId());
            presenter.setRequestId(getRequestId());
            bindDetail(intentDetail);
        }
    }

    /**
     * Only notifications about this request count. Such a notification is stored in AppConfig, and
     * a refresh is scheduled ten seconds later on a single Timer that onDestroy cancels.
     */
    public void onEvent(PushNotification pushNotification) {
        if (isRelatedNotification(pushNotification)) {
            AppConfig.getInstance().setPushNotification(pushNotification);
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 10000);
        }
    }

    private boolean isRelatedNotification(PushNotification pushNotification) {
        if (StringUtils.isNotEmpty(getRequestId())) {
            // Example: request id "abc-42" is compared with the sender id "42".
            if (pushNotification.isClosedRequest()) {
                // Closed requests are matched against the part of the request id after the last '-'
                String close = getRequestId().substring(getRequestId().lastIndexOf("-") + 1);
                return pushNotification.getUserIdFrom().equals(close);
            }
            // Transfers match only when the notification id equals the whole request id.
            if (pushNotification.isMoneyTransferToOpenRequest() || pushNotification.isMoneyTransferToUser()) {
                return getRequestId().equals(pushNotification.getNotificationId());
            }
        }
        return false;
    }

    private void bindDetail(GroupDetail intentDetail) {
        // A null detail leaves the current title, actions and header unchanged.
        if (intentDetail != null) {
            detail = intentDetail;
            title = intentDetail.title;
            setActions(intentDetail.actions);
            displayDetail(intentDetail);
        }
    }

    /**
     * The id is cached after the first read, but an empty value is read from the intent again on
     * every call.
     */
    private String getRequestId() {
        if (StringUtils.isEmpty(requestId)) {
            final DetailIntentParser.DetailIntentReader reader = new DetailIntentParser.DetailIntentReader(getIntent());
            requestId = reader.readRequestId();
        }
        return requestId;
    }

    private void initViews() {
        activityList = (CustomRecyclerView) findViewById(R.id.activity_list);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        activityList.setLayoutManager(layoutManager);
        activityList.setHasFixedSize(true);
        emptyViewContainer = (FrameLayout) findViewById(R.id.empty_view_container);
        if (emptyViewContainer != null) {
            final int layoutResId;
            // onCreateActivity calls this before any detail is bound, so detail is still null
            // there and the generic empty-detail layout is used. The contact-transactions layout
            // applies only to a bound detail whose type is not open_request.
            if (detail != null && !"open_request".equals(detail.type)) {
                layoutResId = R.layout.view_empty_contact_transactions;
            } else {
                layoutResId = R.layout.view_empty_detail;
            }
            getLayoutInflater().inflate(layoutResId, emptyViewContainer);
            activityList.setEmptyView(emptyViewContainer);
            activityList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass. The older method name
                    // is used below Jelly Bean because the newer one was added in that API level.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        activityList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        activityList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        }
        activityAdapter = new ActivityAdapter();
        activityList.setAdapter(activityAdapter);
        activityAdapter.setOnActivityClickListener(new ActivityAdapter.OnActivityClickListener() {

            @Override
            public void onActivityClick(final View view, final Activity activity) {
                // Only a row action with id on_selection opens anything; rows without one ignore
                // the tap.
                Action onSelection = CollectionUtils.find(activity.formatted.actions, new Predicate<Action>() {

                    @Override
                    public boolean apply(final Action action) {
                        return isOnSelection(action);
                    }

                    public boolean isOnSelection(final Action action) {
                        return "on_selection".equals(action.id);
                    }

                });
                if (onSelection != null) {
                    Intent intent = IntentUtils.createIntent(MoneyRequestDetailActivity.this, Uri.parse(onSelection.link));
                    // Nested extra_actions are serialized to a JSON string, so the target screen
                    // receives them as a plain String extra.
                    if (onSelection.params != null && onSelection.params.get("extra_actions") != null) {
                        intent.putExtra("extra_actions", GsonProvider.getGson().toJsonTree(
                                onSelection.params.get("extra_actions"), new TypeToken<List<Action>>() {}).toString());
                    }
                    // Request code 3 is the one onActivityResult answers with a reload.
                    startActivityForResult(intent, 3);
                }
            }

        });
    }

    @Override
    public boolean isActivityResumed() {
        return super.isActivityResumed();
    }

    @Override
    public void onDetailLoaded(final GroupDetail intentDetail, final String status) {
        String message = null;
        bindDetail(intentDetail);
        String paid = status;
        // An empty status falls back to the status query parameter of the Intent's data URI.
        if (!StringUtils.isNotEmpty(status)) {
            paid = getIntent().getData().getQueryParameter("status");
        }
        if ("accepted".equals(paid)) {
            message = getString(R.string.money_request_payed);
        } else if ("canceled".equals(paid)) {
            message = getString(R.string.money_request_canceled);
        } else if ("closed".equals(paid)) {
            if (emptyViewContainer != null) {
                emptyViewContainer.removeAllViews();
                clearActions();
                getLayoutInflater().inflate(R.layout.view_closed_empty_detail, emptyViewContainer);
            }
        }
        if (StringUtils.isNotEmpty(message)) {
            final Snackbar confirmationSnackbar = Snackbar.make(findViewById(R.id.regularLayout),
                    message, Snackbar.LENGTH_LONG);
            confirmationSnackbar.b();
        }
    }

    @Override
    public void showError(final String message) {
        ErrorUtils.alertApiException(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back goes home and finishes this screen instead of
        // using the default back handling.
        if (isFromNotification()) {
            goToHome();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isFromNotification() {
        return getIntent().hasExtra("FROM_NOTIFICATION");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_money_request_detail;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Menu items hold only a label, so the tapped item is matched to its action by title. A
        // dismiss_event action's link carries the event id in cancel_event and the new status in
        // status, and both go to the presenter. The call still falls through to the superclass.
        if (actions != null) {
            for (Action action : actions) {
                if ((action.label != null) && action.label.equals(item.getTitle()) && "dismiss_event".equals(action.id)) {
                    AnalyticsTracker.track("EVENT_STATUS", "STATUS_REJECT");
                    String eventId = Uri.parse(action.link).getQueryParameter("cancel_event");
                    String status = Uri.parse(action.link).getQueryParameter("status");
                    final Event event = new Event.Builder()
                            .setStatus(status)
                            .build();
                    presenter.cancelEvent(eventId, event);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void scrollToTop() {
        scrollToOffset(0, 0);
    }

    @Override
    public void logAndShowError(final String message) {
        e.a.a.a(message, new Object[0]);
        ErrorUtils.alertApiException(this, message);
    }

    @Override
    public void showActivities(final List<Activity> activities) {
        // An empty list gets no scroll flags, so the app bar stays in place; otherwise the
        // collapsing flags from getScrollFlags apply.
        if (ListUtils.isEmptyOrNull(activities)) {
            setScrollFlags(0);
        } else {
            setScrollFlags(getScrollFlags());
        }
        activityAdapter.setActivities(activities);
    }

    @Override
    public void appendActivities(final List<Activity> activities) {
        activityAdapter.addActivities(activities);
    }

    @Override
    public void reloadDetail() {
        presenter.loadDetail(true, getRequestId());
    }

    @Override
    public void showConnectionError() {
        // Retry forces a reload, and any exception it throws is shown as an alert instead of
        // propagating.
        showRetrySnackbar(getString(R.string.without_connection_message),
                getString(R.string.retry_transactions_label), 0, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    presenter.loadDetail(true, getRequestId());
                } catch (Exception ex) {
                    ErrorUtils.alertRareException(MoneyRequestDetailActivity.this, ex.getMessage());
                }
            }
        });
    }

    private void showRetrySnackbar(final String message, final String actionButtonText, final int duration,
                                   final View.OnClickListener listener) {
        Snackbar snack = Snackbar.make(findViewById(R.id.coordinator_layout),
                message, duration);
        snack.setAction((StringUtils.isNotEmpty(actionButtonText)) ? actionButtonText : "",
                listener);
        snack.b();
    }

    @Override
    public boolean canSwipeRefresh() {
        // Returns true while the list can still scroll toward its top.
        return ViewCompat.canScrollVertically(activityList, -1);
    }

    @Override
    protected String getScreenName() {
        // A screen name for tracking is returned only for a logged-in user.
        return AuthenticationManager.getInstance().isUserLogged() ? "SOCIAL_DETAIL" : null;
    }

    private void scrollToOffset(int index, int offset) {
        // Does nothing until initViews has created the layout manager.
        if (layoutManager != null) {
            layoutManager.b(index, offset);
        }
    }

    public void displayDetail(GroupDetail intentDetail) {
        headerView.bind(intentDetail);
        activityAdapter.setDetailVisible(true);
    }

    @Override
    public void updateFooterState() {
        // With one item or none left in the adapter, the detail is hidden again.
        if (activityAdapter.getItemCount() <= 1) {
            activityAdapter.setDetailVisible(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Only actions whose type is action_bar, in any letter case, become menu entries, each
        // titled with its label.
        final List<Action> actionBarActions = CollectionUtils.filter(this.actions, new Predicate<Action>() {

            @Override
            public boolean apply(final Action action) {
                return isActionBarAction(action);
            }

            public boolean isActionBarAction(final Action action) {
                return "action_bar".equalsIgnoreCase(action.type);
            }

        });
        if (actionBarActions != null) {
            for (final Action actionBarAction : actionBarActions) {
                menu.add(actionBarAction.label);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void setActions(final List<Action> actions) {
        this.actions = actions;
        // Invalidating the menu makes the system call onCreateOptionsMenu again, so the menu
        // follows the new actions.
        this.invalidateOptionsMenu();
    }

    public void clearActions() {
        setActions(null);
    }

    private void updateHeaderAlpha(final float alphaAmount) {
        // Guards against the NaN or infinite alpha that a zero scroll range produces.
        if (Float.isNaN(alphaAmount) || Float.isInfinite(alphaAmount)) {
            headerView.setContainerAlpha(1);
        } else {
            headerView.setContainerAlpha(1 - alphaAmount);
        }
    }

    @Override
    protected int getCoordinatorLayoutResourceId() {
        return R.layout.sdk_view_coordinator_with_collapsing_layout;
    }

    @Override
    protected int getScrollFlags() {
        // The header scrolls away, stops at its collapsed height and snaps to fully open or fully
        // closed.
        return AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a successful return from the on_selection screen (request code 3) shows the detail
        // again and reloads it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    activityAdapter.setDetailVisible(true);
                    reloadDetail();
                    break;
            }
        }
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    /**
     * Pull-to-refresh, retry and the notification timer all end in a forced reload of the detail.
     */
    @Override
    public void onRefresh() {
        reloadDetail();
    }

    @Override
    protected String getFlow() {
        return "";
    }

    @Override
    protected ViewGroup.LayoutParams getAppBarLayoutParams() {
        return getCollapsingToolbar().getLayoutParams();
    }

    protected CollapsingToolbarLayout getCollapsingToolbar() {
        return (CollapsingToolbarLayout) findViewById(R.id.ctlLayout);
    }
}
