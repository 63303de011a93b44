/*
 * Shows one dashboard tab's cards in a grid as the view half of an MVP pair, with pull-to-refresh,
 * error panels with retry buttons, a footer block, and a filter control. The tab and an optional
 * last-update string come from the fragment arguments, and createMvpDelegate passes both to
 * TabInstance, so onCreate fills those fields before calling super.onCreate. The presenter drives
 * the screen through the View methods: it registers retry and selected-tab callbacks, sets the
 * title and footer, adds or clears cards and reveals error panels. As the user scrolls, the inline
 * filter control is swapped for a copy in the tab bar on tablets or in the action bar on phones.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.common.BaseActivity;
import com.quanerex.android.mldashboard.presentation.common.FilterComponent;
import com.quanerex.android.mldashboard.presentation.common.ItemOffsetDecoration;
import com.quanerex.android.mldashboard.presentation.common.utils.TextViewUtils;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.FilterActivity;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.FilterFragment;
import com.quanerex.android.mldashboard.presentation.screen.home.instance.TabInstance;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.TabPresenter;

import java.util.Objects;

/**
 * Implementation of {@link android.support.v4.app.Fragment} to show the cards of a tab.
 */
public class TabFragment extends MvpAbstractFragment<TabPresenter.View, TabPresenter> implements TabPresenter.View {

    /**
     * The grid has six spans. On phones and portrait tablets every card takes all six, so there is
     * one card per row. On landscape tablets each card uses its own colSpan, so colSpans 2, 2, 2
     * share one row and 3, 3 share another.
     */
    private static final int MAX_COLUMN_COUNT = 6;

    /**
     * Argument used when creating a new instance of the fragment.
     */
    public static final String ARG_TAB = "tab";
    /**
     * Optional argument. The one-argument factory leaves it out, so lastUpdate is read as null.
     */
    public static final String ARG_LAST_UPDATE = "last_update";

    private RecyclerView cardsRecyclerView;
    private CardAdapter cardsRecyclerViewAdapter;
    private FilterComponent filterComponent;
    private TextView footer;
    private View footerView;
    private Tab tab;
    private String lastUpdate;
    private ConstraintLayout unknownError;
    private ConstraintLayout connectionError;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NestedScrollView nestedScrollView;
    private TextView vocTitle;
    private TextView vocSubtitle;
    private TextView title;
    private Menu menu;
    /**
     * Both callbacks are set by the presenter. Until then notifySelectedTab and retryAction do
     * nothing.
     */
    private Runnable selectedTabCallback;
    private Runnable retryCallback;

    /**
     * Use this factory method to create a new instance of this fragment, with the given tab and last update
     *
     * @return A new instance of fragment
     */
    public static TabFragment newInstance(Tab tab, String lastUpdate) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TAB, tab);
        args.putString(ARG_LAST_UPDATE, lastUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    public static TabFragment newInstance(final Tab tab) {
        final TabFragment fragment = new TabFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // The tab argument is mandatory. requireNonNull throws if the arguments bundle lacks
            // it.
            tab = (Tab) Objects.requireNonNull(getArguments().getSerializable(ARG_TAB));
            lastUpdate = getArguments().getString(ARG_LAST_UPDATE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MvpDelegate<TabPresenter.View, TabPresenter> createMvpDelegate() {
        // Relies on tab and lastUpdate having been read from the arguments in onCreate.
        return TabInstance.buildMvpDelegate(this, tab, lastUpdate);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.mldashboard_fragment_home_tab, container, false);
        title = view.findViewById(R.id.mldashboard_title);
        cardsRecyclerView = view.findViewById(R.id.mldashboard_cards_recycler_view);
        final boolean isTablet = getResources().getBoolean(R.bool.mldashboard_isTablet);
        // The spacing decoration is added on phones only.
        if (!isTablet) {
            cardsRecyclerView.addItemDecoration(new ItemOffsetDecoration(
                    getContext(),
                    R.dimen.mldashboard_ui_0m,
                    R.dimen.ui_1m
            ));
        }
        swipeRefreshLayout = view.findViewById(R.id.mldashboard_swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshListener);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), MAX_COLUMN_COUNT, RecyclerView.VERTICAL, false);
        // The orientation is read once here, so the span lookup keeps the orientation that was
        // current when the view was created.
        final int screenOrientation = getResources().getConfiguration().orientation;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                if (isTablet && screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The span comes from the card at the same index in this fragment's tab.
                    return tab.getCards().get(position).getColSpan();
                } else {
                    return MAX_COLUMN_COUNT;
                }
            }
        });
        cardsRecyclerView.setLayoutManager(layoutManager);

        cardsRecyclerViewAdapter = new CardAdapter(getChildFragmentManager());
        cardsRecyclerView.setAdapter(cardsRecyclerViewAdapter);
        // Nested scrolling is turned off so the enclosing NestedScrollView does the scrolling, and
        // its scroll listener drives the filter swap.
        ViewCompat.setNestedScrollingEnabled(cardsRecyclerView, false);

        filterComponent = view.findViewById(R.id.mldashboard_filter_component);
        filterComponent.setFilterSection(tab.getFilterSection());
        filterComponent.setOnClickListener(this::onFilterComponentClicked);

        nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        // Every scroll change re-checks whether the inline filter control is still on screen.
        nestedScrollView.setOnScrollChangeListener(this::onScrollChanged);

        unknownError = view.findViewById(R.id.mldashboard_unknown_error);
        Button unknownRetryButton = unknownError.findViewById(R.id.mldashboard_unknown_retry_button);
        unknownRetryButton.setOnClickListener(this::onRetryClick);

        connectionError = view.findViewById(R.id.mldashboard_connection_error);
        Button connectionRetryButton = connectionError.findViewById(R.id.mldashboard_connection_retry_button);
        connectionRetryButton.setOnClickListener(this::onRetryClick);

        footerView = view.findViewById(R.id.mldashboard_footer_separator_line);
        footer = view.findViewById(R.id.mldashboard_footer);
        vocTitle = view.findViewById(R.id.mldashboard_voc_title);
        vocSubtitle = view.findViewById(R.id.mldashboard_voc_subtitle);
        // LinkMovementMethod makes links in the subtitle clickable, and their underlines are then
        // removed.
        vocSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        TextViewUtils.stripUnderlines(vocSubtitle);
        return view;
    }

    @Override
    public void setTitle(final String title) {
        this.title.setText(title);
    }

    @Override
    public void removeAllCards() {
        // Clears the grid by handing the adapter a null tab.
        cardsRecyclerViewAdapter.setTab(null);
    }

    @Override
    public void setSelectedTabListener(final Runnable callback) {
        selectedTabCallback = callback;
    }

    private void onRetryClick(final View view) {
        retryAction();
    }

    private void retryAction() {
        if (retryCallback != null) {
            // Before asking the presenter to reload, this stops the refresh spinner and hides both
            // error panels and the whole footer block. Each of these comes back only if the new
            // result calls showConnectionError, showUnknownError or showFooter. Nothing happens if
            // no retry callback is registered.
            swipeRefreshLayout.setRefreshing(false);
            connectionError.setVisibility(View.GONE);
            unknownError.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
            vocTitle.setVisibility(View.GONE);
            vocSubtitle.setVisibility(View.GONE);
            retryCallback.run();
        }
    }

    @Override
    public void addCards(final Tab tab) {
        cardsRecyclerViewAdapter.setTab(tab);
        // The same adapter is set again after its tab changes, which makes the RecyclerView lay
        // its items out from the new data.
        cardsRecyclerView.setAdapter(cardsRecyclerViewAdapter);
        ViewCompat.setNestedScrollingEnabled(cardsRecyclerView, false);
    }

    @Override
    public void showConnectionError() {
        // The error panels are assigned in onCreateView and stay null before it runs, so a report
        // that arrives earlier is ignored.
        if (connectionError != null) {
            connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-to-refresh takes the same path as both retry buttons.
     */
    private void onRefreshListener() {
        retryAction();
    }

    @Override
    public void setRetryListener(final Runnable callback) {
        retryCallback = callback;
    }

    @Override
    public void setFooter(final String text) {
        footer.setText(text);
    }

    @Override
    public void showFooter() {
        // Brings back the footer separator, footer text and both voc texts, the four views that
        // retryAction hides.
        footerView.setVisibility(View.VISIBLE);
        footer.setVisibility(View.VISIBLE);
        vocTitle.setVisibility(View.VISIBLE);
        vocSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mldashboard_main_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is kept for the action-bar filter methods. Each prepare hides the modify item,
        // and only showFilterOnActionBar makes it visible again, when the inline filter has
        // scrolled out of view.
        this.menu = menu;
        MenuItem item = this.menu.findItem(R.id.action_modify);
        if (item != null) {
            item.setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The modify action opens the same filter screen as tapping the inline control.
        if (item.getItemId() == R.id.action_modify) {
            launchFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void notifySelectedTab() {
        if (selectedTabCallback == null) {
            return;
        }
        selectedTabCallback.run();
    }

    private void onFilterComponentClicked(final View view) {
        launchFilter();
    }

    private void launchFilter() {
        final boolean isTablet = getResources().getBoolean(R.bool.mldashboard_isTablet);

        // Tablets show FilterFragment through a fragment transaction. Phones start FilterActivity
        // with the same four values as extras: tab id, filter section, parent screen "home" and an
        // empty chart id.
        if (isTablet) {
            FilterFragment.newInstance(tab.getId(), tab.getFilterSection(), "home", "")
                    .show(getFragmentManager().beginTransaction(), "FilterFragment");
        } else {
            final Intent intent = new Intent(getActivity(), FilterActivity.class);
            intent.putExtra("tab_id", tab.getId());
            intent.putExtra("filter_section", tab.getFilterSection());
            intent.putExtra("parent_screen", "home");
            intent.putExtra("chart_id", "");
            startActivity(intent);
        }
    }

    private void onScrollChanged(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY,
                                 final int oldScrollX, final int oldScrollY) {
        updateFloatingFilterVisibility();
    }

    private void updateFloatingFilterVisibility() {
        final Rect scrollBounds = new Rect();
        nestedScrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect returns true while any part of the filter control is visible on
        // screen.
        if (filterComponent.getLocalVisibleRect(scrollBounds)) {
            // The visibility checks let show and hide run only when the on-screen state flips, not
            // on every scroll event.
            if (filterComponent.getVisibility() == View.INVISIBLE) {
                showFilterComponent();
            }
        } else {
            if (filterComponent.getVisibility() == View.VISIBLE) {
                hideFilterComponent();
            }
        }
    }

    /**
     * The inline control is visible again, so its copy is removed from the tab bar on tablets or
     * from the action bar on phones.
     */
    private void showFilterComponent() {
        filterComponent.setVisibility(View.VISIBLE);
        if (getResources().getBoolean(R.bool.mldashboard_isTablet)) {
            hideFilterFromTabBar();
        } else {
            hideFilterFromActionBar();
        }
    }

    private void hideFilterComponent() {
        // INVISIBLE rather than GONE keeps the control's space in the layout, so the content below
        // it does not shift while scrolling.
        filterComponent.setVisibility(View.INVISIBLE);
        if (getResources().getBoolean(R.bool.mldashboard_isTablet)) {
            showFilterOnTabBar();
        } else {
            showFilterOnActionBar();
        }
    }

    private void showFilterOnTabBar() {
        // Only a HomeActivity host has a tab bar that can show the floating filter. Under any
        // other host nothing changes.
        if (getActivity() instanceof HomeActivity) {
            final HomeActivity homeActivity = (HomeActivity) getActivity();
            // The floating copy is labelled with this tab's title, opens the same filter screen
            // and shows the same filter section.
            homeActivity.showFloatingFilter(title == null ? null : title.getText().toString());
            homeActivity.setFloatingFilterListener(this::onFilterComponentClicked);
            homeActivity.setFilterSection(tab.getFilterSection());
        }
    }

    private void hideFilterFromTabBar() {
        if (getActivity() instanceof HomeActivity) {
            final HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.hideFloatingFilter();
            // Clearing the listener means a tap on the hidden floating filter no longer opens this
            // tab's filter.
            homeActivity.setFloatingFilterListener(null);
        }
    }

    private void showFilterOnActionBar() {
        // The menu stays null until onPrepareOptionsMenu has run, so nothing is shown before that.
        if (menu == null) return;
        final MenuItem item = menu.findItem(R.id.action_modify);
        if (item != null) {
            item.setVisible(true);
        }

        // While the inline control is hidden, the action bar shows the filter text in place of the
        // screen name.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setupActionBar(filterComponent.getFilterText());
        }
    }

    private void hideFilterFromActionBar() {
        final MenuItem item = menu.findItem(R.id.action_modify);
        if (item != null) {
            item.setVisible(false);
        }

        if (getActivity() instanceof BaseActivity) {
            final BaseActivity baseActivity = (BaseActivity) getActivity();
            // Restores the screen name that showFilterOnActionBar replaced with the filter text.
            baseActivity.setupActionBar(baseActivity.getScreenName());
        }
    }

    @Override
    protected TabPresenter.View getMvpView() {
        // The fragment acts as its own presenter view.
        return this;
    }
}
