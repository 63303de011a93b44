/*
 * Tracking screen that splits events into three lists, pending, pending requested and finished,
 * each with its own adapter and card, plus an empty-case card. onCreate builds the views, records
 * a page view and shows loading. The first load starts in onAttachedToWindow. Later loads come
 * from swipe-to-refresh, from retry, or from a screen opened by a row's deep link coming back
 * cancelled. The presenter drives the result only through the show and hide methods, so the final
 * visibility of the cards depends on the order in which it calls them.
 */
package com.mercadopago.android.multiplayer.tracing.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.multiplayer.commons.utils.tracking.FollowMoneyTracker;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.tracing.R;
import com.mercadopago.android.multiplayer.tracing.adapters.EventsAdapter;
import com.mercadopago.android.multiplayer.tracing.interfaces.EventsView;
import com.mercadopago.android.multiplayer.tracing.presenters.MainEventsPresenter;
import com.mercadopago.android.multiplayer.tracing.dto.InfoEvent;
import com.mercadopago.android.multiplayer.tracing.views.MainEventsView;
import com.mercadopago.android.multiplayer.tracing.model.EmptyCase;

import java.util.List;

public class MainEventsActivity extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener, EventsView, MainEventsView {

    public RecyclerView pendingEventsList;
    public RecyclerView finishedEventsList;
    public RecyclerView pendingRequestedEventsList;
    public EventsAdapter pendingAdapter;
    public EventsAdapter finishedAdapter;
    public EventsAdapter pendingRequestedAdapter;
    public LinearLayout noPendingContainer;
    public CardView finishedCard;
    public CardView emptyCaseCard;
    public CardView pendingRequestedCard;
    public CardView pendingNoCollectorCard;
    public TextView subtitleNoPending;
    public LinearLayout seeAllHistoryContainer;
    public View finishedDivider;
    public SwipeRefreshLayout refreshLayout;

    private FollowMoneyTracker tracker;

    @Override
    public MvpView getMvpView() {
        return asView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tracing_activity_main_events;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.tracing_title_tracking));
        initViews();

        tracker = new FollowMoneyTracker(this);
        tracker.trackView("/mplayer/tracing/event_list");
        showLoading();
    }

    /**
     * Loading waits until the window is attached, which happens after onCreate, so the views and
     * adapters already exist when the presenter calls back into them.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((MainEventsPresenter) getPresenter()).loadEvents();
    }

    public void initViews() {
        pendingEventsList = (RecyclerView) findViewById(R.id.pending_events);
        finishedEventsList = (RecyclerView) findViewById(R.id.finished_events);
        pendingRequestedEventsList = (RecyclerView) findViewById(R.id.pending_requested_events);
        finishedCard = (CardView) findViewById(R.id.card_finished);
        pendingRequestedCard = (CardView) findViewById(R.id.card_pending_requested);
        emptyCaseCard = (CardView) findViewById(R.id.card_empty_case);
        pendingNoCollectorCard = (CardView) findViewById(R.id.card_pending_no_collector);
        subtitleNoPending = (TextView) findViewById(R.id.subtitle_no_pending);
        noPendingContainer = (LinearLayout) findViewById(R.id.no_pending);
        seeAllHistoryContainer = (LinearLayout) findViewById(R.id.see_all_history);
        finishedDivider = findViewById(R.id.divider_finished_2);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);

        // Each list gets its own adapter and layout manager. Nested scrolling is turned off so the
        // lists scroll with the surrounding layout instead of on their own, and the activity is
        // the listener for row taps in every adapter.
        pendingAdapter = new EventsAdapter();
        pendingEventsList.setAdapter(pendingAdapter);
        pendingEventsList.setNestedScrollingEnabled(false);
        pendingEventsList.setLayoutManager(createLayoutManager());
        pendingAdapter.setListener(this);

        finishedAdapter = new EventsAdapter();
        finishedEventsList.setAdapter(finishedAdapter);
        finishedEventsList.setNestedScrollingEnabled(false);
        finishedEventsList.setLayoutManager(createLayoutManager());
        finishedAdapter.setListener(this);

        pendingRequestedAdapter = new EventsAdapter();
        pendingRequestedEventsList.setAdapter(pendingRequestedAdapter);
        pendingRequestedEventsList.setNestedScrollingEnabled(false);
        pendingRequestedEventsList.setLayoutManager(createLayoutManager());
        pendingRequestedAdapter.setListener(this);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newMainEventsPresenter();
    }

    /**
     * Kept as a separate factory so a subclass can provide another MainEventsPresenter; the casts
     * before each loadEvents call rely on it returning that type.
     */
    protected MainEventsPresenter newMainEventsPresenter() {
        return new MainEventsPresenter();
    }

    @Override
    public void onRetry() {
        ((MainEventsPresenter) getPresenter()).loadEvents();
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Shows the pending card and hides the empty case. If showEmptyCase is called afterwards, the
     * pending card is hidden again, so the presenter's call order decides what stays visible.
     */
    @Override
    public void showPendingEvents(final List<InfoEvent> events) {
        emptyCaseCard.setVisibility(View.GONE);
        pendingNoCollectorCard.setVisibility(View.VISIBLE);
        pendingAdapter.setEvents(events);
    }

    @Override
    public void showFinishedEvents(final List<InfoEvent> events) {
        finishedCard.setVisibility(View.VISIBLE);
        finishedAdapter.setEvents(events);
    }

    /**
     * Undoes both pending show methods: the empty card becomes visible, both pending cards are
     * hidden, and the subtitle takes the empty case's description.
     */
    @Override
    public void showEmptyCase(final EmptyCase emptyCase) {
        emptyCaseCard.setVisibility(View.VISIBLE);
        pendingRequestedCard.setVisibility(View.GONE);
        pendingNoCollectorCard.setVisibility(View.GONE);
        subtitleNoPending.setText(emptyCase.getDescription());
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showSeeAllHistory() {
        seeAllHistoryContainer.setVisibility(View.VISIBLE);
        finishedDivider.setVisibility(View.VISIBLE);
        // Setting the listener on a later call replaces the earlier one, so repeated calls do not
        // stack handlers.
        seeAllHistoryContainer.setOnClickListener(this::onSeeAllHistoryClicked);
    }

    /**
     * Parses the signed-in user's id to an int and passes it to the history screen under the
     * event_id key. The click is tracked before the link opens.
     */
    private void onSeeAllHistoryClicked(View view) {
        Bundle additionalData = new Bundle();
        int userId = Integer.valueOf(AuthSession.getUserId());
        additionalData.putInt("event_id", userId);
        tracker.trackClick();
        openDeepLink("mercadopago://mplayer/history", additionalData);
    }

    /**
     * This is the only place in the class that stops the refresh spinner started by a swipe;
     * onRefresh leaves it running.
     */
    @Override
    public void hideRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void hidePendingNoCollectorCard() {
        pendingNoCollectorCard.setVisibility(View.GONE);
    }

    @Override
    public void hideFinishedCard() {
        finishedCard.setVisibility(View.GONE);
    }

    @Override
    public void hidePendingRequestedCard() {
        pendingRequestedCard.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyCaseCard() {
        emptyCaseCard.setVisibility(View.GONE);
    }

    /**
     * Opens the screen for a result with request code 0 so that onActivityResult can react when
     * that screen closes.
     */
    @Override
    public void onDeepLinkRequested(final String deepLink) {
        openDeepLinkForResult(deepLink, 0);
    }

    @Override
    public void showPendingRequestedEvents(final List<InfoEvent> events) {
        emptyCaseCard.setVisibility(View.GONE);
        pendingRequestedCard.setVisibility(View.VISIBLE);
        pendingRequestedAdapter.setEvents(events);
    }

    /**
     * A swipe reloads without calling showLoading, unlike onCreate and onActivityResult. The swipe
     * spinner stays visible until hideRefreshing is called.
     */
    @Override
    public void onRefresh() {
        ((MainEventsPresenter) getPresenter()).loadEvents();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the events when the opened screen returns as cancelled
        if (resultCode == 0) {
            showLoading();

            ((MainEventsPresenter) getPresenter()).loadEvents();
        }
    }

    public MainEventsView asView() {
        return this;
    }
}
