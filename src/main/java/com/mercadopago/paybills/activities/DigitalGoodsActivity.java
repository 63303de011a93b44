/*
 * Drives a digital-goods search screen. A skeleton is shown first, then the presenter fills a
 * horizontal recommended list and a vertical paged list through showSearchResults, and further
 * pages are requested as the vertical list scrolls to its end. A search behaviour supplies a
 * SearchView: blank text shows recent searches from the presenter, and typed text asks the
 * presenter to search, with results arriving in showQueryResults. Taps from any list go through
 * onEntitySelected, which can save a recent search before opening EntityProductsActivity. Only
 * taps from the recommended list are tracked first.
 */
package com.mercadopago.paybills.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ViewFlipper;

import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.design.decorations.DividerDecoration;
import com.mercadopago.design.decorations.ItemSpacingDecoration;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapters.EntityAdapter;
import com.mercadopago.paybills.adapters.EntityListAdapter;
import com.mercadopago.paybills.adapters.RecentSearchAdapter;
import com.mercadopago.paybills.behaviours.DigitalGoodsSearchBehaviour;
import com.mercadopago.paybills.dto.DigitalGoodsSearch;
import com.mercadopago.paybills.dto.Entity;
import com.mercadopago.paybills.views.DigitalGoodsView;
import com.mercadopago.paybills.presenters.DigitalGoodsPresenter;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.widgets.SearchView;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.Action;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DigitalGoodsActivity extends BillPaymentBaseActivity
    implements RecentSearchAdapter.RecentSearchListener, EntityAdapter.EntityClickListener, DigitalGoodsView, SearchView.SearchListener {

    private RecentSearchAdapter recentSearchAdapter;
    private EntityListAdapter recommendedAdapter;
    private EntityListAdapter allAdapter;
    private EntityListAdapter searchAdapter;
    private DigitalGoodsSearchBehaviour searchBehaviour;
    private SearchView searchView;
    private SkeletonLayout skeletonLayout;
    private ViewFlipper modeSwitcher;

    @Override
    protected MvpBasePresenter createPresenter() {
        return createDigitalGoodsPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getDigitalGoodsView();
    }

    public DigitalGoodsActivity() {
        super(4);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        setTitle(R.string.title_activity_digitalgoods);

        invalidateDrawerConfiguration(12);

        // Four skeleton rows are added, each with a layout, an integer and a pixel height from a
        // dimension resource, and the skeleton is shown at once, before any data is loaded.
        skeletonLayout = new SkeletonLayout(this, findViewById(R.id.skeleton));
        skeletonLayout.addRow(R.layout.row_skeleton_line, 1, getResources().getDimensionPixelSize(R.dimen.skeleton_row_line));
        skeletonLayout.addRow(R.layout.row_skeleton_dg_header, 1, getResources().getDimensionPixelSize(R.dimen.skeleton_row_header));
        skeletonLayout.addRow(R.layout.row_skeleton_line, 1, getResources().getDimensionPixelSize(R.dimen.skeleton_row_line));
        skeletonLayout.addRow(R.layout.skeleton_row_item_list, 0, getResources().getDimensionPixelSize(R.dimen.skeleton_row_header));
        skeletonLayout.show();

        modeSwitcher = (ViewFlipper) findViewById(R.id.mode_switcher);

        RecyclerView recommendedList = (RecyclerView) findViewById(R.id.list_recommended);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recommendedList.setLayoutManager(layoutManager1);
        recommendedList.a(new ItemSpacingDecoration(this, 10));
        // Taps in the vertical list use this listener, which passes false so no recommended-click
        // event is tracked; the recommended list below passes true.
        EntityAdapter.EntityClickListener dListener = new EntityAdapter.EntityClickListener() {
            @Override
            public void onEntitySelected(Entity entity) {
                openEntity(entity, false);
            }
        };
        this.recommendedAdapter = new EntityListAdapter(this, R.layout.list_item_digitalgoods_recommended, new EntityAdapter.EntityClickListener() {
            @Override
            public void onEntitySelected(Entity entity) {
                openEntity(entity, true);
            }
        });
        recommendedList.setAdapter(recommendedAdapter);

        RecyclerView allList = (RecyclerView) findViewById(R.id.list_all);
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        allList.setLayoutManager(layoutManager2);
        allList.a(new DividerDecoration(this, 1));
        allAdapter = new EntityListAdapter(this, R.layout.list_item_digitalgoods, dListener);
        // Nested scrolling is turned off on the vertical list, and items that come in later are
        // appended to allAdapter.
        allList.setHasFixedSize(true);
        allList.setNestedScrollingEnabled(false);
        allList.setAdapter(allAdapter);
        allAdapter.notifyDataSetChanged();
        allList.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Requests are made only while scrolling down, and not while allAdapter reports it
                // is loading, so repeated scroll callbacks near the end do not fire several
                // loadMore calls for the same page.
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item is visible while scrolling down
                if (dy > 0 && (layoutManager2.D() - 1 == layoutManager2.o())) {
                    if (!allAdapter.isLoading()) {
                        ((DigitalGoodsPresenter) getPresenter()).loadMore();
                    }
                }
            }
        });

        // searchBehaviour must already exist here, since it is only built in onCreateBehaviours;
        // otherwise this line throws a NullPointerException.
        searchView = searchBehaviour.getSearchView();
        searchView.setHint(getString(R.string.bill_payment_digitalgoods_search_hint));
        // Recent searches are requested at startup so the search view has content the first time
        // it opens.
        loadRecentSearches(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_digitalgoods;
    }

    @Override
    protected int getCoordinatorLayoutResourceId() {
        return R.layout.view_coordinator_base_layout_search;
    }

    @Override
    protected String getFlow() {
        return "DIGITAL_GOODS";
    }

    @Override
    protected String getScreenName() {
        return "LIST";
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected void onCreateBehaviours() {
        recentSearchAdapter = new RecentSearchAdapter(this, R.layout.list_item_digitalgoods_recent_search, this);
        searchAdapter = new EntityListAdapter(this, R.layout.list_item_digitalgoods, this);
        searchBehaviour = new DigitalGoodsSearchBehaviour(searchAdapter, recentSearchAdapter, this);
        getBehaviourManager().addBehaviour(searchBehaviour);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The search action is hidden while the base layout state is 2 and shown in every other
        // state. showRegularLayout and showErrorState call invalidateOptionsMenu so this runs
        // again after the state changes.
        if (getCurrentLayoutState() == 2) {
            menu.findItem(R.id.action_search).setVisible(false);
        } else {
            menu.findItem(R.id.action_search).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_digitalgoods, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            // Opening search reloads recent searches each time, so queries saved since the last
            // opening show up, and then the keyboard is raised for the focused view.
            searchView.show();
            loadRecentSearches(this);
            showKeyBoard(getCurrentFocus());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search view; only a second press reaches the base
        // class.
        if (searchView.isExpanded()) {
            searchView.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For request 100, an OK result carrying an Action whose id is "back_to_root" is consumed
        // here and never reaches the base class. Any other result, or a null data intent, falls
        // through to super.
        if (requestCode == 100) {
            if (data != null) {
                final Action action = (Action) data.getExtras().get("com.mercadopago.dto.Action");
                if (resultCode == Activity.RESULT_OK && action != null && "back_to_root".equals(action.id)) {
                    return;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showRecentSearches(final List<String> queries) {
        // When CollectionUtils.isEmpty reports the list empty, the adapter is left unchanged, so
        // any earlier recent searches stay visible.
        if (!CollectionUtils.isEmpty(queries)) {
            recentSearchAdapter.setRecentSearches(queries, true);
            recentSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSearchResults(final DigitalGoodsSearch search) {
        // The flipper moves to child 1 once data arrives. Both adapters append rather than
        // replace, so each page from loadMore adds to the list until clearResults empties
        // allAdapter.
        modeSwitcher.setDisplayedChild(1);
        final View container = findViewById(R.id.recommended_container);
        final List<Entity> recommended = search.getRecommended();
        // The recommended section is removed from the layout with GONE when a search carries no
        // recommendations.
        if (recommended.isEmpty()) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            recommendedAdapter.addEntities(recommended);
        }
        allAdapter.addEntities(search.getResults());
    }

    @Override
    public void onQuerySelected(final String searchQuery) {
        // Picking a recent search only sets the search text; the search itself runs from
        // onQueryChanged if the SearchView reports the change.
        searchView.setSearchQuery(searchQuery);
    }

    @Override
    public void showQueryResults(final DigitalGoodsSearch search, final String query) {
        // Results for a blank query are ignored. Otherwise the search adapter's contents are
        // replaced and the view moves to state 2, where loadRecentSearches uses state 1.
        if (StringUtils.isNotBlank(query)) {
            searchAdapter.setEntities(search.getResults(), query);
            searchView.setState(2);
        }
    }

    @Override
    public void onEntitySelected(final Entity entity) {
        // The entity's name is saved as a recent search only when the tap came while the search
        // view was expanded. A tap on the main lists with search collapsed saves nothing.
        if (searchView.isExpanded()) {
            ((DigitalGoodsPresenter) getPresenter()).saveRecentSearch(entity.getName(), this);
        }
        // The category icon is picked using the screen density, and the trailing true is the flag
        // that createIntentWithFlag adds to the intent.
        startActivity(EntityProductsActivity.createIntentWithFlag(this, entity.getId().longValue(),
            entity.getName(), entity.getCategoryIcon(getResources().getDisplayMetrics().density), true));
    }

    @Override
    public void onQueryChanged(final String query) {
        // Clearing the text returns to recent searches; any other text, including whitespace that
        // is not blank-only, starts a presenter search.
        if (StringUtils.isBlank(query)) {
            loadRecentSearches(this);
        } else {
            ((DigitalGoodsPresenter) getPresenter()).search(query);
        }
    }

    @Override
    public void onBackClicked() {
        hideKeyBoard(getCurrentFocus());
    }

    @Override
    public void onSearchSubmitted() {
        // The submitted text is saved whatever it holds. The empty state appears only for a
        // non-blank query whose search adapter currently has zero items.
        final String query = searchView.getSearchQuery();
        ((DigitalGoodsPresenter) getPresenter()).saveRecentSearch(query, this);
        if (!StringUtils.isBlank(query) && searchAdapter.getItemCount() == 0) {
            searchView.showEmptyState(R.drawable.ic_empty, R.string.bill_payment_digitalgoods_empty);
        }
    }

    private void loadRecentSearches(final Context context) {
        // State 1 is set before the request, so the view switches at once and the list arrives
        // later through the callback.
        searchView.setState(1);
        ((DigitalGoodsPresenter) getPresenter()).getRecentSearches(context).d(new Action1<ArrayList<String>>() {
            @Override
            public void call(final ArrayList<String> val) {
                showRecentSearches(val);
            }
        });
    }

    @Override
    public void clearResults() {
        // Only the paged vertical list is cleared here; recommended and search adapters keep their
        // items.
        allAdapter.clear();
    }

    protected DigitalGoodsPresenter createDigitalGoodsPresenter() {
        return new DigitalGoodsPresenter();
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        // Menu visibility depends on the layout state, so the options menu is rebuilt after each
        // state change.
        invalidateOptionsMenu();
    }

    @Override
    public void showErrorState() {
        invalidateOptionsMenu();
        showNetworkErrorRefreshLayout();
    }

    @Override
    public void onRetry() {
        // A retry shows progress and reloads from scratch through the presenter, not through
        // loadMore.
        showProgress();
        ((DigitalGoodsPresenter) getPresenter()).loadDigitalGoods();
    }

    public DigitalGoodsView getDigitalGoodsView() { return this; }

    private void openEntity(final Entity entity, final boolean isRecommendedFlow) {
        // Only the recommended list calls this with true, so RECOMMENDED_CLICK is tracked for
        // those taps, with the flow name as both the event flow and a "flow" property.
        if (isRecommendedFlow) {
            ScreenTracker.trackEvent("RECOMMENDED_CLICK", getFlow(), null, getApplicationContext(), new ScreenTracker.TrackingBuilder()
                    .put("flow", getFlow())
                    .build());
        }

        onEntitySelected(entity);
    }

}
