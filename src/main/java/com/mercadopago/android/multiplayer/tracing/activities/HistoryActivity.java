/*
 * Shows the list of finished events. onCreate sets the title, wires a RecyclerView to an
 * EventsAdapter, records a page view, shows the loading state and asks the presenter to load
 * events. The presenter hands the list back through showEvents. Taps on a row reach
 * onDeepLinkRequested because the activity registers itself as the adapter's listener.
 */
package com.mercadopago.android.multiplayer.tracing.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.multiplayer.commons.utils.tracking.FollowMoneyTracker;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.tracing.R;
import com.mercadopago.android.multiplayer.tracing.adapters.EventsAdapter;
import com.mercadopago.android.multiplayer.tracing.interfaces.EventsView;
import com.mercadopago.android.multiplayer.tracing.presenters.HistoryPresenter;
import com.mercadopago.android.multiplayer.tracing.dto.InfoEvent;
import com.mercadopago.android.multiplayer.tracing.views.HistoryView;

import java.util.List;

public class HistoryActivity extends BaseActivity implements EventsView, HistoryView {

    private RecyclerView historyList;
    private EventsAdapter adapter;
    private FollowMoneyTracker tracker;

    @Override
    public MvpView getMvpView() {
        return asView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tracing_activity_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.tracing_finished));
        initRecyclerView();

        tracker = new FollowMoneyTracker(this);
        tracker.trackView("/mplayer/tracing/history");

        // initRecyclerView must already have run at this point, because showEvents writes straight
        // into adapter and would fail on a null field. The cast holds because createPresenter
        // returns the HistoryPresenter built by newHistoryPresenter.
        showLoading();
        ((HistoryPresenter) getPresenter()).loadEvents();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newHistoryPresenter();
    }

    /**
     * Kept separate from createPresenter so a subclass can supply another HistoryPresenter while
     * the cast in onCreate still holds.
     */
    protected HistoryPresenter newHistoryPresenter() {
        return new HistoryPresenter();
    }

    @Override
    public void showEvents(List<InfoEvent> events) {
        adapter.setEvents(events);
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    public void initRecyclerView() {
        historyList = (RecyclerView) findViewById(R.id.history_list);
        adapter = new EventsAdapter();
        historyList.setAdapter(adapter);
        adapter.setListener(this);
        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDeepLinkRequested(final String deepLink) {
        openDeepLink(deepLink);
    }

    public HistoryView asView() {
        return this;
    }
}
