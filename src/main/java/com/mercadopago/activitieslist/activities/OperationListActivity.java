/*
 * Drives an Android screen that lists account activities, with a skeleton placeholder,
 * pull-to-refresh, page-by-page loading, removable filter chips, an empty view, and error screens
 * or snackbars. The activity forwards lifecycle, scroll, refresh, filter and retry events to an
 * ActivitiesPresenter, and the presenter calls back through the ActivityView methods to show
 * results, append pages, report errors and read or write the activity cache. Filter state is
 * shared through the Filter.getInstance() singleton. It decides whether the chip strip is visible
 * and which empty-view texts appear, and it is cleared on back press and on destroy.
 * onBehavioursCreated must assign pullToRefreshBehaviour before onCreate uses it, and each
 * onResume starts a fresh load.
 */
package com.mercadopago.activitieslist.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.ActivityBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.activitydata.ActivityDtoNotifier;
import com.mercadopago.activitydata.cache.ActivityCache;
import com.mercadopago.activitieslist.adapters.FiltersAdapter;
import com.mercadopago.activitieslist.behaviours.PullToRefreshBehaviour;
import com.mercadopago.activitieslist.utils.ActivitiesListConfigurator;
import com.mercadopago.activitieslist.utils.AnalyticsBehaviourConfiguration;
import com.mercadopago.activitieslist.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitieslist.widgets.PullToRefreshView;
import com.mercadopago.activitycommons.R;
import com.mercadopago.activitycommons.adapters.ResultsAdapter;
import com.mercadopago.activitycommons.services.ActivitiesService;
import com.mercadopago.activitycommons.presenters.ActivitiesPresenter;
import com.mercadopago.activitycommons.dto.FTUDto;
import com.mercadopago.activitycommons.dto.Filter;
import com.mercadopago.activitycommons.views.ActivityView;
import com.mercadopago.activitycommons.ui.DefaultEmptyViewStrategy;
import com.mercadopago.activitycommons.ui.EmptyViewController;
import com.mercadopago.activitycommons.ui.SkeletonController;
import com.mercadopago.activitymodel.model.ActivityDto;
import com.mercadopago.activitymodel.model.Results;

import java.util.List;

/**
 * Keeps the views and adapters for the screen; PullToRefreshView.OnRefreshListener receives the
 * pull gesture, and ActivityView is the callback surface the presenter uses.
 */
public class OperationListActivity extends ActivityBase<ActivitiesPresenter> implements PullToRefreshView.OnRefreshListener, ActivityView {

    /**
     * Assigned in onBehavioursCreated rather than onCreate; onCreate, showSkeleton, hideLoading
     * and the other refresh calls dereference it, so it must already be set by then.
     */
    private PullToRefreshBehaviour pullToRefreshBehaviour;
    /**
     * Reassigned by setupActivitiesList and then by setupFiltersList, so after onCreate this field
     * holds the horizontal filters manager; each RecyclerView keeps its own manager.
     */
    private LinearLayoutManager layoutManager;
    private ResultsAdapter resultsAdapter;
    private RecyclerView activitiesRecyclerView;
    private RecyclerView filtersRecyclerView;
    private ViewGroup errorContainer;
    private FiltersAdapter filtersAdapter;
    private EmptyViewController emptyViewController;
    /**
     * One mutable DTO reused for every empty state; showActivities rewrites its title and message
     * before each display.
     */
    private FTUDto emptyViewDto;
    private SkeletonController skeletonController;
    /**
     * Subscription created in setupDtoObserver and released in onDestroy.
     */
    private ActivityDtoNotifier dtoObserver;

    /**
     * Delegates to the protected getPresenter, so an override of getPresenter changes which
     * presenter the screen is built with.
     */
    @Override
    protected ActivitiesPresenter createPresenter() {
        return getPresenter();
    }

    /**
     * The activity itself implements ActivityView, so the delegate is this instance.
     */
    @Override
    public ActivityViewDelegate getViewDelegate() {
        return asView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_activitycommons_activity);
        ActivitiesListConfigurator.configure(this);

        // Starts with the filtered-list texts; showActivities replaces them based on filter state
        // before the empty view is shown.
        emptyViewDto = new FTUDto("operation_activitycommons_zero_results_page",
            getString(R.string.operation_activitycommons_empty_filtered_list_title),
            getString(R.string.operation_activitycommons_empty_filtered_list_description));

        emptyViewController = new EmptyViewController(this, findViewById(R.id.operation_activitycommons_empty_view), emptyViewDto);
        // Called through the class name, so the strategy is set at class level rather than on the
        // controller built above.
        EmptyViewController.setStrategy(new DefaultEmptyViewStrategy());
        errorContainer = (ViewGroup) findViewById(R.id.operation_activitycommons_error_container);
        PullToRefreshView refreshView = (PullToRefreshView) findViewById(R.id.operation_activitycommons_pull_to_refresh_view);
        activitiesRecyclerView = (RecyclerView) findViewById(R.id.operation_activitycommons_recyclerview);
        filtersRecyclerView = (RecyclerView) findViewById(R.id.operation_activitycommons_filters);

        // Relies on pullToRefreshBehaviour having been created in onBehavioursCreated; if it has
        // not been, this line throws a NullPointerException.
        pullToRefreshBehaviour.setRefreshView(refreshView);

        skeletonController = new SkeletonController(this, findViewById(R.id.skeleton_generic));
        skeletonController.setup(R.layout.operation_activitycommons_skeleton_row_item_list, 0, getResources().getDimensionPixelSize(R.dimen.operation_activitycommons_home_row_max_height));

        // Deep-link filters go to the presenter here, before onResume triggers the first load.
        handleDeepLinkFilters();
        showSkeleton();
        setupActivitiesList();
        setupFiltersList();
        setupDtoObserver();
    }

    /**
     * Acts only on ACTION_VIEW intents; for example, a data URI with the query filters=abc passes
     * the string abc to applyDeepLink, while a null URI or a missing parameter leaves the filters
     * untouched.
     */
    private void handleDeepLinkFilters() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();

            if (uri != null && uri.getQueryParameter("filters") != null) {
                presenter().applyDeepLink(uri.getQueryParameter("filters"));
            }
        }
    }

    @Override
    public void onResume() {
        // Every resume, including a return from the filter screen, shows the skeleton and reloads
        // with false, so the list reflects any filter changes made elsewhere.
        skeletonController.show();
        presenter().loadActivities(false);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops notifier callbacks from reaching this destroyed screen's presenter;
        // clearing the singleton means the next instance starts with no filters.
        dtoObserver.unsubscribe();
        Filter.getInstance().clearFilters();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so applied filters are dropped as the screen is left.
        Filter.getInstance().clearAppliedFilters();
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Direction -1 checks upward scrolling, so canScrollUp returns true while the list is not
        // at its top.
        pullToRefreshBehaviour = new PullToRefreshBehaviour() {

            @Override
            public boolean canScrollUp() {
                return activitiesRecyclerView.canScrollVertically(-1);
            }
        };

        behaviours.add(pullToRefreshBehaviour);
        // Analytics and Melidata are both configured with the same listing path.
        behaviours.get(AnalyticsBehaviour.class)
            .configure(new AnalyticsBehaviourConfiguration("/listing/activities"));
        behaviours.get(MelidataBehaviour.class)
            .configure(new MelidataBehaviourConfiguration("/listing/activities"));

        hideCollaboratorShield();
        ActivitiesListConfigurator.configure(behaviours);
    }

    /**
     * When no CollaboratorComponent is attached, getComponent yields null and the shield setting
     * is skipped.
     */
    private void hideCollaboratorShield() { CollaboratorComponent component = getComponent(CollaboratorComponent.class);
        if (component != null) {
            component.setShowShield(false);
        }
    }

    /**
     * Builds a new presenter and service on each call; here it is reached only through
     * createPresenter.
     */
    protected ActivitiesPresenter getPresenter() {
        return new ActivitiesPresenter(new ActivitiesService(), "mercadopago");
    }

    public void reloadActivities() {
        presenter().loadActivities(false);
    }

    /**
     * Clears the error and empty views and hides the chip strip when no filters are applied.
     * startRefreshing is queued on the refresh view's message queue rather than run immediately.
     */
    @Override
    public void hideLoading() {
        errorContainer.setVisibility(View.GONE);
        emptyViewController.hide();

        if (!Filter.getInstance().areThereFiltersApplied()) {
            filtersRecyclerView.setVisibility(View.GONE);
        }

        pullToRefreshBehaviour.getRefreshView().post(new Runnable() {
            @Override
            public void run() {
                pullToRefreshBehaviour.startRefreshing();
            }
        });
    }

    @Override
    public void showActivities(final ActivityDto activityDto) {
        // Posts to the main looper, so the presenter may call this from any thread. Any exception
        // while rendering, such as a DTO without paging, is sent to CrashTracker instead of
        // propagating.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Passes the results together with the paging total as an int.
                    resultsAdapter.setResults(activityDto.getResults(), activityDto.getPaging().getTotalAsInt());
                    filtersAdapter.setFilters(Filter.getInstance().getSelectedFilters());
                    showActivitiesList();

                    // Emptiness is checked on the adapter's items after setResults, not on the
                    // DTO.
                    if (resultsAdapter.getItems().isEmpty()) {
                        pullToRefreshBehaviour.getRefreshView().setEnableEmptyView(true);

                        // With filters applied, an empty list shows the filtered-list texts; with
                        // none applied, it shows the texts for having no activity at all.
                        if (Filter.getInstance().areThereFiltersApplied()) {
                            emptyViewDto.setTitle(getString(R.string.operation_activitycommons_empty_filtered_list_title));
                            emptyViewDto.setMessage(getString(R.string.operation_activitycommons_empty_filtered_list_description));
                        } else {
                            emptyViewDto.setTitle(getString(R.string.operation_activitycommons_empty_activity_title));
                            emptyViewDto.setMessage(getString(R.string.operation_activitycommons_empty_activity_subtitle));
                        }

                        emptyViewController.setEmptyViewDto(emptyViewDto);
                        emptyViewController.show();
                    } else {
                        pullToRefreshBehaviour.getRefreshView().setEnableEmptyView(false);
                        emptyViewController.hide();
                    }
                } catch (Exception e) {
                    CrashTracker.trackException(new TrackableException("No se pudo mostrar el listado", e));
                }
            }
        });
    }

    @Override
    public void addResults(List<Results> newResults, int nextOffset) {
        // Appends a page to the existing items, handing the adapter the offset for the following
        // request.
        resultsAdapter.addResults(newResults, nextOffset);
    }

    /**
     * Hides the error view and calls setFilterTemp on the singleton before launching
     * FilterListActivity with a slide-up animation; any failure is tracked rather than thrown.
     */
    @Override
    public void openFilters() {
        try {
            errorContainer.setVisibility(View.GONE);
            Intent intent = FilterListActivity.newIntent(this);
            Filter.getInstance().setFilterTemp();
            startActivity(intent);
            overridePendingTransition(R.anim.operation_activitycommons_slide_in_up, R.anim.operation_activitycommons_anim_stay);
        } catch (Exception e) {
            CrashTracker.trackException(new TrackableException("No se pudieron mostrar los filtros", e));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter item is inflated only when isWalletApp matches the running package. The tint
        // is applied only on API 26 and up, the level where MenuItem.setIconTintList exists.
        if (isWalletApp(getBaseContext())) {
            getMenuInflater().inflate(R.menu.operation_activitycommons_search_items_menu, menu);
            MenuItem itemFilter = menu.findItem(R.id.search_menu_filter_item);
            itemFilter.setVisible(true);

            if (Build.VERSION.SDK_INT >= 26) {
                itemFilter.setIconTintList(ContextCompat.getColorStateList(this, R.color.ui_components_melidialog_tint));
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Hides the skeleton and error view, shows the list, ends any refresh through
     * trackAppliedFilters, and shows the chip strip only when filters are applied.
     */
    private void showActivitiesList() {
        try {
            skeletonController.hide(this);
            errorContainer.setVisibility(View.GONE);
            activitiesRecyclerView.setVisibility(View.VISIBLE);
            trackAppliedFilters();

            if (Filter.getInstance().areThereFiltersApplied()) {
                filtersRecyclerView.setVisibility(View.VISIBLE);
                filtersAdapter.notifyDataSetChanged();
            } else {
                filtersRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CrashTracker.trackException(new TrackableException("No se pudo mostrar el listado", e));
        }
    }

    @Override
    public void showErrorState() {
        errorContainer.setVisibility(View.VISIBLE);
        skeletonController.hide(this);
        activitiesRecyclerView.setVisibility(View.GONE);

        if (Filter.getInstance().areThereFiltersApplied()) {
            filtersAdapter.setFilters(Filter.getInstance().getSelectedFilters());
            filtersAdapter.notifyDataSetChanged();
        }

        trackAppliedFilters();

        DialogUtils.showErrorScreen(null, errorContainer, new DialogUtils.ErrorRetryListener() {
            @Override
            public void onRetry() {
                reloadActivities();
            }
        });
    }

    /**
     * Horizontal chip strip. Removing a chip deletes that filter from the singleton, sends the
     * removefilter event, and reloads the list with the remaining filters.
     */
    private void setupFiltersList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        filtersRecyclerView.setLayoutManager(layoutManager);
        filtersRecyclerView.setHasFixedSize(true);

        filtersAdapter = new FiltersAdapter();
        filtersRecyclerView.setAdapter(filtersAdapter);

        filtersAdapter.setRemoveFilterListener(new FiltersAdapter.RemoveFilterListener() {
            @Override
            public void onRemoveFilter(View view, String filterId) {
                Filter.getInstance().removeFilter(filterId);
                Tracker.trackEvent("/listing/activities/removefilter").send();
                presenter().loadActivities(false);
            }
        });
    }

    /**
     * Each DTO the notifier emits goes to presenter.setActivityDto, the same entry point that
     * loadCachedActivities uses for cached data.
     */
    private void setupDtoObserver() {
        dtoObserver = new ActivityDtoNotifier();
        dtoObserver.subscribe(dto -> OperationListActivity.this.presentActivityDto(dto));
    }

    private void presentActivityDto(ActivityDto dto) {
        presenter().setActivityDto(dto);
    }

    /**
     * Vertical results list with scroll-driven paging and click-through to each result's link.
     */
    private void setupActivitiesList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activitiesRecyclerView.setLayoutManager(layoutManager);
        activitiesRecyclerView.setHasFixedSize(true);
        resultsAdapter = new ResultsAdapter(this);
        activitiesRecyclerView.setAdapter(resultsAdapter);

        activitiesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Nested scrolling is turned off on every scroll event and turned back on only
                // when a next page is requested.
                activitiesRecyclerView.setNestedScrollingEnabled(false);

                // Only downward scrolls count. For example, dy=12 at the bottom
                // (canScrollVertically(1) false) with hasMoreActivities true calls
                // loadMoreActivities, while dy=-5 does nothing.
                if (dy > 0) {
                    boolean canScrollDown = activitiesRecyclerView.canScrollVertically(1);
                    if (presenter().hasMoreActivities() && !canScrollDown) {
                        activitiesRecyclerView.setNestedScrollingEnabled(true);
                        presenter().loadMoreActivities();
                    } else {
                        activitiesRecyclerView.setNestedScrollingEnabled(false);
                    }
                }
            }
        });

        resultsAdapter.setOnResultClickListener(new ResultsAdapter.OnResultClickListener() {
            @Override
            public void onResultClick(View view, Results result) {
                try {
                    // The result's link is parsed and opened as a deep link; any exception while
                    // building or starting the intent is reported to CrashTracker.
                    DeepLinkIntent deeplink = new DeepLinkIntent(getBaseContext(), Uri.parse(result.getLink()));
                    startActivity(deeplink);
                } catch (Exception e) {
                    CrashTracker.trackException(new TrackableException("No se pudo iniciar el detalle de actividad", e));
                }
            }
        });

        setTitle(R.string.operation_activitycommons_activity_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item defers to the presenter, and the event always falls through to super.
        if (item.getItemId() == R.id.search_menu_filter_item) {
            presenter().onFiltersSelected();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The pull gesture is the only caller in this class that passes true to loadActivities; every
     * other load passes false.
     */
    @Override
    public void onRefresh() {
        presenter().loadActivities(true);
    }

    /**
     * Resets to the loading look: hides the empty view, shows the skeleton and stops the refresh
     * indicator.
     */
    public void showSkeleton() {
        emptyViewController.hide();
        skeletonController.setVisibility(View.VISIBLE);
        pullToRefreshBehaviour.stopRefreshing();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (enabled) {
            resultsAdapter.setLoading(true);
        } else {
            activitiesRecyclerView.setNestedScrollingEnabled(false);
            resultsAdapter.setLoading(false);
        }
    }

    @Override
    public void trackAppliedFilters() {
        pullToRefreshBehaviour.stopRefreshing();
        pullToRefreshBehaviour.getRefreshView().setEnabled(true);
    }

    @Override
    public void showError(int errorRes, final boolean isLazyLoading) {
        trackAppliedFilters();

        MeliSnackbar snackbar = MeliSnackbar.make(findViewById(R.id.operation_activitycommons_pull_to_refresh_view), errorRes, Snackbar.LENGTH_INDEFINITE, MeliSnackbar.Type.ERROR);

        snackbar.setAction(R.string.operation_activitycommons_snackbar_action_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLazyLoading) {
                    presenter().loadMoreActivities();
                } else {
                    presenter().loadActivities(false);
                }
            }
        });

        snackbar.show();
    }

    @Override
    public void loadCachedActivities() {
        // Only a non-null cached DTO with at least one result is handed to the presenter; an empty
        // or absent cache leaves the screen as it is.
        ActivityDto cachedActivity = ActivityCache.load(getBaseContext());

        if (cachedActivity != null && !cachedActivity.getResults().isEmpty()) {
            presenter().setActivityDto(cachedActivity);
        }
    }

    @Override
    public void cacheActivities(ActivityDto activityDto) {
        // save uses the base context, while clear and setTime pass the activity itself.
        ActivityCache.save(getBaseContext(), activityDto);
    }

    @Override
    public void clearCache() {
        ActivityCache.clear(this);
    }

    @Override
    public void setCacheTime(long cacheTimeInMillis) {
        ActivityCache.setTime(this, cacheTimeInMillis);
    }

    /**
     * Checks if the current running application is the Wallet or the activity test app.
     *
     * @param context Context.
     * @return {@code true} if it is the Wallet or the test app and {@code false} otherwise.
     */
    public static boolean isWalletApp(final Context context) {
        // The literals are the receivers of equals, so a null package name gives false instead of
        // throwing.
        final String packageName = context.getPackageName();
        return "com.mercadopago.wallet".equals(packageName) || "com.quanerex.android.activity.testapp".equals(packageName);
    }

    /**
     * Returns this instance typed as ActivityView.
     */
    public ActivityView asView() {
        return this;
    }
}
