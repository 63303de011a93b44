/*
 * Lists bill-payment entities, either all entities of one category passed in the launching intent
 * or, with no category, an open search box, next to a horizontal row of recommended entities and a
 * recent-searches list. The activity is the view of a RecommendedEntitiesPresenter. It asks the
 * presenter for entities, recent searches and saved queries, and the presenter answers through
 * showEntities, showRecentSearches, showRecommended, hideRecommended or showEmptyState. A
 * DigitalGoodsSearchBehaviour built in onCreateBehaviours owns the SearchView and both search
 * adapters, so onCreateBehaviours must run before onCreateActivity reads searchView from it.
 * Picking an entity saves the current query and opens that entity's products screen.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.mercadopago.design.decorations.ItemSpacingDecoration;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapters.EntityAdapter;
import com.mercadopago.paybills.adapters.EntityViewHolder;
import com.mercadopago.paybills.adapters.RecentSearchAdapter;
import com.mercadopago.paybills.behaviours.DigitalGoodsSearchBehaviour;
import com.mercadopago.paybills.dto.Category;
import com.mercadopago.paybills.dto.Entity;
import com.mercadopago.paybills.presenters.RecommendedEntitiesPresenter;
import com.mercadopago.paybills.views.RecommendedEntitiesView;
import com.mercadopago.paybills.widgets.SearchView;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Subscription;
import rx.functions.Action1;

public class EntitiesRecommendedActivity extends BillPaymentBaseActivity implements EntityViewHolder.EntityClickListener, RecommendedEntitiesView,
    SearchView.SearchListener {

    /**
     * Vertical main list, filled only by showEntities.
     */
    private EntityAdapter entitiesAdapter;
    /**
     * Horizontal recommended row, filled by showRecommended and hidden by hideRecommended.
     */
    private EntityAdapter recommendedAdapter;
    /**
     * Search-result adapter handed to the search behaviour; showRecentSearches fills it and
     * clearing the query empties it.
     */
    private EntityAdapter recentSearchAdapter;
    /**
     * Holds saved query strings; choosing one saves it again as a recent search and writes it into
     * the search field.
     */
    private RecentSearchAdapter recentSearchList;

    private DigitalGoodsSearchBehaviour searchBehaviour;
    private SearchView searchView;

    private RecyclerView recommendedList;
    private SkeletonLayout entitiesSkeletonHeader;
    private SkeletonLayout entitiesSkeletonList;
    /**
     * Subscription to the recent-searches stream; each loadRecommended call replaces it, and a
     * non-empty search cancels it.
     */
    private Subscription recommendedSubscription;

    /**
     * Stays null when the screen is started through createIntent; it decides back behaviour and
     * the search hint, and it is passed through to every loadEntities call.
     */
    private Category category;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * The category travels under "extra_category", the key onCreateActivity checks to choose
     * category mode.
     */
    public static Intent createIntentWithCategory(@Nonnull Context context, Category category) {
        Intent intent = IntentUtils.prepareIntent(context, new Intent(context, EntitiesRecommendedActivity.class));
        intent.putExtra("extra_category", category);
        return intent;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EntitiesRecommendedActivity.class);
        return IntentUtils.prepareIntent(context, intent);
    }

    public EntitiesRecommendedActivity() {
        super(4);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_entities_recommended;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.menu_digitalgoods;
    }

    @Override
    protected int getCoordinatorLayoutResourceId() {
        return R.layout.view_coordinator_base_layout_search;
    }

    @Override
    protected void onCreateBehaviours() {
        // These adapters are built here, not in onCreateActivity, because the search behaviour
        // takes them in its constructor.
        recentSearchAdapter = new EntityAdapter(this, R.layout.list_item_digitalgoods, this);
        recommendedAdapter = new EntityAdapter(this, R.layout.list_item_digitalgoods_recommended, this);

        recentSearchList = new RecentSearchAdapter(this, R.layout.list_item_digitalgoods_recent_search,
            new RecentSearchAdapter.RecentSearchListener() {
                @Override
                public void onRecentSearchSelected(String query) {
                    ((RecommendedEntitiesPresenter) getPresenter()).saveRecentSearch(query, EntitiesRecommendedActivity.this);
                    searchView.setSearchQuery(query);
                }
            });
        searchBehaviour = new DigitalGoodsSearchBehaviour(recentSearchAdapter, recentSearchList, this);
        getBehaviourManager().addBehaviour(searchBehaviour);
    }

    @Override
    public void onBackPressed() {
        // Within a category an expanded search is closed before leaving the screen
        if (null == category || !searchView.isExpanded()) {
            super.onBackPressed();
        } else if (searchView.isExpanded()) {
            searchView.hide();
        }
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        entitiesAdapter = new EntityAdapter(this, R.layout.list_item_digitalgoods, this);
        RecyclerView entitiesList = (RecyclerView) findViewById(R.id.entitiesListView);
        recommendedList = (RecyclerView) findViewById(R.id.recommendedListView);
        // The search view belongs to the behaviour, so this needs onCreateBehaviours to have run
        // already.
        searchView = searchBehaviour.getSearchView();

        recommendedList.setAdapter(recommendedAdapter);
        recommendedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendedList.addItemDecoration(new ItemSpacingDecoration(this, 10));

        entitiesList.setAdapter(entitiesAdapter);
        entitiesList.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("extra_category")) {
            // Skeleton placeholders cover the list until showEntities hides them; the presenter is
            // then asked for offset 0, no query and userInput false, which is the first unfiltered
            // page of this category.
            showSkeletons();
            category = getIntent().getParcelableExtra("extra_category");
            setTitle(category.getName());
            searchView.setHint(getString(R.string.hint_entity_search_category, category.getName()));
            ((RecommendedEntitiesPresenter) getPresenter()).loadEntities(0, null, category, false);
        } else {
            searchView.setHint(getString(R.string.hint_entity_search));
            setTitle(R.string.without_bill_entities_title);
            // Showing the search is queued on the view's message queue, so it runs after onCreate
            // returns rather than during it.
            searchView.post(new Runnable() {
                @Override
                public void run() {
                    searchView.show();
                }
            });
        }
        // Recent searches are loaded in both modes.
        loadRecommended();
    }

    private void loadRecommended() {
        // Results arrive untyped and are cast to a list of query strings. An empty list changes
        // nothing. Otherwise the strings are shown with the recent flag set and the search view
        // goes to state 1, the same state used when the query is cleared or the search action is
        // tapped.
        recommendedSubscription = ((RecommendedEntitiesPresenter) getPresenter()).getRecentSearches(this)
            .subscribe(new Action1() {
                @Override
                public void call(Object result) {
                    ArrayList<String> recentSearches = (ArrayList<String>) result;
                    if (!recentSearches.isEmpty()) {
                        final boolean isRecent = true;
                        recentSearchList.setRecentSearches(recentSearches, isRecent);
                        searchView.setState(1);
                    }
                }
            });
    }

    private void unsubscribeRecommended() {
        // Dropping the subscription stops a late emission from putting the search view back into
        // state 1 while results for a typed query are in state 2.
        recommendedSubscription.unsubscribe();
    }

    /**
     * Builds placeholder layouts over the skeletonHeader and skeletonList views; both are
     * configured with the skeleton_row_header dimension.
     */
    private void showSkeletons() {
        entitiesSkeletonHeader = new SkeletonLayout(this,
            findViewById(R.id.skeletonHeader));
        entitiesSkeletonList = new SkeletonLayout(this,
            findViewById(R.id.skeletonList));
        entitiesSkeletonHeader.configure(R.layout.row_skeleton_dg_header, 0,
            getResources().getDimensionPixelSize(R.dimen.skeleton_row_header));
        entitiesSkeletonList.configure(R.layout.skeleton_row_item_list, 0,
            getResources().getDimensionPixelSize(R.dimen.skeleton_row_header));
        entitiesSkeletonHeader.show();
        entitiesSkeletonList.show();
    }

    @Override
    protected String getScreenName() {
        return "ASSOCIATED_ENTITIES";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action opens the search in state 1 with the keyboard. Home goes through
        // onBackPressed, so it keeps the category rule.
        if (item.getItemId() == R.id.action_search) {
            searchView.show();
            searchView.setState(1);

            showKeyBoard(null);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * createPresenter gets its presenter from this method.
     */
    protected RecommendedEntitiesPresenter buildPresenter() {
        return new RecommendedEntitiesPresenter();
    }

    @Override
    public void onQueryChanged(String query) {
        searchEntities(query, false);
    }

    /**
     * An empty query cancels the search, sets state 1, clears the results and subscribes to recent
     * searches again. A query such as "abc" stops that subscription and calls loadEntities(0,
     * "abc", category, userInput). userInput is true only for a submitted query; typing passes
     * false.
     */
    private void searchEntities(final String query, final boolean userInput) {
        if (StringUtils.isEmpty(query)) {
            ((RecommendedEntitiesPresenter) getPresenter()).cancelSearch();
            searchView.setState(1);
            recentSearchAdapter.setEntities(Collections.EMPTY_LIST);
            loadRecommended();
        } else {
            unsubscribeRecommended();
            final int offset = 0;
            ((RecommendedEntitiesPresenter) getPresenter()).loadEntities(offset, query, category, userInput);
        }
    }

    @Override
    public void onSearchClosed() {
        hideKeyBoard(getCurrentFocus());
        onBackPressed();
    }

    @Override
    public void onSearchSubmitted() {
        // The submitted query is saved as a recent search before the search runs with userInput
        // true.
        final String query = searchView.getSearchQuery();
        ((RecommendedEntitiesPresenter) getPresenter()).saveRecentSearch(query, this);
        final boolean userInput = true;
        searchEntities(query, userInput);
    }

    @Override
    public void showEntities(List<Entity> entities) {
        entitiesSkeletonHeader.hide();
        entitiesSkeletonList.hide();

        entitiesAdapter.setEntities(entities);
    }

    @Override
    public void showRecentSearches(List<Entity> recentSearches) {
        // Results go to state 2, and the adapter also receives the current query.
        searchView.setState(2);
        recentSearchAdapter.setSearchResults(recentSearches, searchView.getSearchQuery());
    }

    @Override
    public void showRecommended(List<Entity> recommended) {
        recommendedList.setVisibility(View.VISIBLE);
        recommendedAdapter.setEntities(recommended);
    }

    /**
     * Saves whatever is in the search field, even when the tap came from the recommended row, then
     * opens the entity's products with its id, name and a category icon chosen for the screen
     * density. createIntent passes the digital-goods flag as false, so a product tap there leads
     * to a payment-info lookup.
     */
    @Override
    public void onEntitySelected(Entity entity) {
        ((RecommendedEntitiesPresenter) getPresenter()).saveRecentSearch(searchView.getSearchQuery(), this);
        startActivity(EntityProductsActivity.createIntent(this, entity.getId(), entity.getName(),
            entity.getCategoryIcon(getResources().getDisplayMetrics().density)));
    }

    @Override
    public void showEmptyState() {
        searchView.showEmptyStateWithTitle(R.drawable.ic_empty, R.string.entities_empty_state_title,
            R.string.entities_empty_state_description);
    }

    @Override
    public void hideRecommended() {
        recommendedList.setVisibility(View.GONE);
    }

    public RecommendedEntitiesView asView() {
        return this;
    }
}
