/*
 * Screen that lists payers. onCreate inflates the layout, finds the views and builds the adapter,
 * with the presenter as tap listener and this activity as print listener. It then sets up
 * pull-to-refresh and navigation and shows skeleton items chosen from the intent data, until the
 * presenter sends real content through the ListScreen methods. Scroll events pass position data
 * and the visible area to the presenter. Scroll idle and print events report the screen state.
 * Every presenter call casts getPresenter() to ListPresenter.
 */
package com.quanerex.android.discounts.payers.list.view.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.commons.ui.PayersBaseActivity;
import com.quanerex.android.discounts.payers.core.injection.PayersInjector;
import com.quanerex.android.discounts.payers.list.adapter.PayersAdapter;
import com.quanerex.android.discounts.payers.list.domain.model.items.PayerItem;
import com.quanerex.android.discounts.payers.list.domain.model.items.row.RowItem;
import com.quanerex.android.discounts.payers.list.skeleton.SkeletonProvider;
import com.quanerex.android.discounts.payers.list.skeleton.SkeletonType;
import com.quanerex.android.discounts.payers.list.tracking.listeners.PrintListener;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.view.toolbar.ToolbarTitleView;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

public class ListActivity extends PayersBaseActivity implements PrintListener, ListScreen {

    SwipeRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;

    PayersAdapter adapter;

    private ToolbarTitleView toolbarView;

    /**
     * A single Rect that reportVisibleArea fills again on each call, so scrolling does not
     * allocate a new one.
     */
    private Rect visibleRect;

    private SkeletonProvider skeletonProvider;

    @Override
    protected MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discounts_payers_list_activity);
        // Order matters: initViews finds recyclerView, which setupRefresh needs to build the
        // adapter, and the adapter must exist before loadSkeleton calls showItems.
        initViews();
        setupRefresh();
        setupNavigation();
        loadSkeleton();
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.discounts_payers_list_swipe_refresh);
        recyclerView = findViewById(R.id.discounts_payers_list_recycler);
        recyclerView.setScrollingTouchSlop(1);
        visibleRect = new Rect();
        // Created once here and reused by every showTitle call.
        toolbarView = new ToolbarTitleView(this);
        skeletonProvider = PayersInjector.getInstance().provideSkeletonProvider();
    }

    protected ListPresenter createPresenter() {
        // The intent data may be null here and is passed to the injector unchanged.
        return PayersInjector.getInstance().provideListPresenter(getIntent().getData(), getApplicationContext());
    }

    private void loadSkeleton() {
        // With no intent data, the MARKETPLACE skeletons are shown. Otherwise the skeleton_id
        // query parameter is used, which is null when absent and is passed on unchanged.
        if (getIntent().getData() == null) {
            showItems(SkeletonType.MARKETPLACE.getSkeletons());
            return;
        }
        String skeletonId = getIntent().getData().getQueryParameter("skeleton_id");
        showItems(skeletonProvider.getSkeletons(skeletonId));
    }


    @Override
    public void showTitle(String title) {
        final ActionBar supportActionBar = getSupportActionBar();
        // With no support action bar, the title is silently not shown.
        if (supportActionBar != null) {
            toolbarView.setTitle(title);
            supportActionBar.d(true);
            supportActionBar.c(false);
            // The custom title view fills the whole action bar area.
            final ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            supportActionBar.setCustomView(toolbarView, lParams);
        }
    }

    @Override
    public void showItems(List<PayerItem> payers) {
        // Replaces the whole list, including the skeleton items; addItems appends instead.
        adapter.setItems(payers);

    }

    @Override
    public void addItems(List<PayerItem> payers) {
        adapter.addItems(payers);
    }

    @Override
    public void addRow(RowItem payer) {
        adapter.addRow(payer);
    }

    @Override
    public void updateRow(RowItem payer) {
        adapter.updateRow(payer);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onBackPressed() {
        ((ListPresenter) getPresenter()).onBack();
        super.onBackPressed();
    }

    @Override
    public void setLoading(boolean show) {
        showLoading(refreshLayout, show);
    }


    private void setupNavigation() {
        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        // With no NavigationComponent, neither the back style nor the scroll listener below is set
        // up.
        if (navigationComponent != null) {
            navigationComponent.setStyle(NavigationComponent.Style.BACK);

            recyclerView.a(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Negative direction: the list can still scroll towards its top
                    if (recyclerView.canScrollVertically(-1)) {
                        // Runs on every scroll event. close is called while the list is away from
                        // its top, and goBack once it reaches the top.
                        navigationComponent.close();
                    } else {
                        navigationComponent.goBack();
                    }
                }
            });
        }
    }

    private void setupRefresh() {
        // The adapter is built here, so setupRefresh must run before anything touches adapter.
        setupAdapter();
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        ((ListPresenter) getPresenter()).refresh();
    }

    private void setupAdapter() {
        adapter = new PayersAdapter();
        // The presenter must implement TapListener, or this cast throws ClassCastException.
        adapter.setTapListener((TapListener) getPresenter());
        adapter.setPrintListener(this);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setScrollingTouchSlop(1);
        setupScrollListener();
    }

    private void setupScrollListener() {
        recyclerView.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the transition to idle reports the end of a scroll; dragging and settling
                // states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportScrollEnd();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrolledBy(dy);
            }
        });
    }

    void onScrolledBy(int dy) {
        // Slow scrolling is treated as the user looking at the visible rows
        if (Math.abs(dy) <= 5) {
            reportVisibleArea();
        }
        // For example, dy = 3 reports the visible area and the scroll position, dy = 0 reports
        // only the visible area, and dy = 20 reports only the scroll position.
        if (dy != 0) {
            ((ListPresenter) getPresenter()).onScrolled(layoutManager.D(),
                    layoutManager.n());
        }
    }

    void reportVisibleArea() {
        // The hit rect is in the parent's coordinates and is passed with the RecyclerView so the
        // presenter can work out which rows are visible.
        recyclerView.getHitRect(visibleRect);
        ((ListPresenter) getPresenter()).trackVisibleItems(visibleRect, recyclerView);
    }

    void reportScrollEnd() {
        ((ListPresenter) getPresenter()).onScrollIdle(getScreenState());
    }

    @Override
    public void onPrint() {
        reportVisibleArea();
        reportScrollEnd();
    }

    public ListScreen asListScreen() {
        return this;
    }

    @Override
    public MvpView provideView() {
        return asListScreen();
    }
}
