/*
 * A compact home widget that lists a few recent activities, with a header, a see-all section, a
 * loading skeleton, an error area and an empty-state view. Constructors inflate the layout, attach
 * an ActivitiesPresenter and subscribe an ActivityDtoNotifier whose updates are fed back into that
 * presenter. The presenter drives the screen through the ActivitiesView callbacks, which post
 * their UI changes to the main looper. Cache reads and writes each run on a newly started thread.
 * maxRows ties together the skeleton rows, the adapter's item cap and the computed height.
 */
package com.mercadopago.activityshortlist.widgets;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.errors.DialogUtils;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.quanerex.android.wallet.home.api.events.ItemClickHandler;
import com.mercadopago.activities.ActivityDtoNotifier;
import com.mercadopago.activities.cache.ActivityCache;
import com.mercadopago.activitycommons.adapter.ActivitiesAdapter;
import com.mercadopago.activitycommons.dto.FTUDto;
import com.mercadopago.activitycommons.presenter.ActivitiesPresenter;
import com.mercadopago.activitycommons.service.ActivitiesService;
import com.mercadopago.activitycommons.skeleton.SkeletonLoader;
import com.mercadopago.activitycommons.view.ActivitiesView;
import com.mercadopago.activitycommons.view.SeeAllSection;
import com.mercadopago.activitymodel.model.ActivityDto;
import com.mercadopago.activitymodel.model.Paging;
import com.mercadopago.activitymodel.model.Results;

import java.util.List;

public final class ShortListActivitiesView extends LinearLayout implements ActivitiesView {

    private RecyclerView recyclerView;
    private ViewGroup errorContainer;
    private ActivitiesAdapter adapter;
    private SkeletonLoader skeleton;
    private ActivitiesPresenter activityPresenter;
    private RelativeLayout headerSection;
    private SeeAllSection seeAllSection;
    private FtuView ftuView;
    private ItemClickHandler clickHandler;
    private ActivityDtoNotifier activitiesObserver;
    /**
     * Row limit shared by the skeleton row count, the adapter's item cap and updateHeight.
     * Changing it goes through setMaxRows, which rebuilds the views.
     */
    private int maxRows = 3;

    public ShortListActivitiesView(final Context context) {
        super(context);
        initViews();
    }

    public ShortListActivitiesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShortListActivitiesView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Order matters: bindViews creates the adapter, sections and ftuView that presenter callbacks
     * touch, so the presenter is attached only after they exist.
     */
    private void initViews() {
        bindViews();
        initPresenter();
        initListener();
    }

    private void bindViews() {
        // Inflates with attachToRoot true, so the findViewById lookups below search the inflated
        // children of this view.
        LayoutInflater.from(getContext())
                .inflate(com.mercadopago.activityshortlist.R.layout.operation_activitycommons_short_list_view, this, true);
        errorContainer = (ViewGroup) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_error_container);
        recyclerView = (RecyclerView) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_recyclerview);
        headerSection = (RelativeLayout) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_header_section);
        skeleton = new SkeletonLoader(getContext(), findViewById(com.mercadopago.activityshortlist.R.id.skeleton_generic));
        // The skeleton gets one header placeholder plus maxRows row placeholders, each sized from
        // its own dimension resource.
        skeleton.addRows(com.mercadopago.activityshortlist.R.layout.operation_activitycommons_skeleton_header, 1,
                getResources()
                        .getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_row_header_height));
        skeleton.addRows(com.mercadopago.activityshortlist.R.layout.operation_activitycommons_skeleton_row_item_list, maxRows,
                getResources()
                        .getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_home_row_max_height));

        seeAllSection = new SeeAllSection(getContext(), findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_see_all_section));

        final String activitiesTitle = getContext()
                .getString(com.mercadopago.activityshortlist.R.string.operation_activitycommons_activity_title);
        setHeader(activitiesTitle);

        FontHelper.setFont((TextView) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_header_title), Font.SEMI_BOLD);
        FontHelper.setFont((TextView) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_see_all_title), Font.SEMI_BOLD);

        // Default empty-state content. setFTU shows it at once, so it stays visible until
        // showLoadingState or showActivities hides it.
        final FTUDto ftuDto = new FTUDto(
                "wallet_home_activities_ftu_icon",
                getContext().getString(com.mercadopago.activitycommons.R.string.operation_activitycommons_empty_filtered_list_title),
                getContext().getString(com.mercadopago.activitycommons.R.string.operation_activitycommons_empty_filtered_list_description)
                );
        setFTU(ftuDto);

        setupRecycler();
        // Height is first computed before any see-all action exists; setSeeAll recomputes it.
        updateHeight();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribes only the notifier currently held in activitiesObserver.
        activitiesObserver.unsubscribe();
    }

    @Override
    protected final void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            initListener();
            // Cached activities are reloaded only when the list already has items; an empty list
            // is left as it is here.
            if (!adapter.getItems().isEmpty()) {
                loadCachedActivities();
            }
        }
    }

    private void initListener() {
        // Each call creates a new notifier and replaces the field. Its subscription forwards every
        // received ActivityDto to the presenter through trackActivity.
        activitiesObserver = new ActivityDtoNotifier();
        activitiesObserver.subscribe(this::trackActivity);
    }

    private void trackActivity(final ActivityDto activity) {
        activityPresenter.onActivitiesReceived(activity);
    }

    public void showLoading() {
        showLoadingState();
    }

    private void showLoadingState() {
        // The skeleton appears only when there is nothing to display, so a reload that already has
        // items keeps the current list on screen.
        if (adapter.getItems().isEmpty()) {
            ftuView.hide();
            recyclerView.setVisibility(GONE);
            headerSection.setVisibility(VISIBLE);
            seeAllSection.setVisibility(VISIBLE);
            errorContainer.setVisibility(GONE);
            skeleton.setVisibility(VISIBLE);
            skeleton.prepare(getContext());
            skeleton.start();
        }
    }

    public void reload() {
        refresh();
    }

    private void refresh() {
        activityPresenter.loadActivities(false);
    }

    private void initPresenter() {
        activityPresenter = new ActivitiesPresenter(new ActivitiesService(), "mercadopago");
        activityPresenter.attachView(this);
    }

    /**
     * Several interface callbacks are not needed by this compact view and are left empty:
     * showAllActivities, showScrollButtons, showRetry, showNuxes and hideRetry.
     */
    @Override
    public void showAllActivities(final List<Results> activities, final int totalActivities) {
        // This view does not intend to show all activities
        // TODO (this interface has a lot of responsabilities)
    }

    @Override
    public void showScrollButtons(final int pixels, final boolean up) {
        // This view does not intend to show up/down buttons
        // TODO (this interface has a lot of responsabilities)
    }

    @Override
    public void hideError() {
        // Posted to the main looper because presenter callbacks can arrive on worker threads and
        // views must be changed on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                errorContainer.setVisibility(View.GONE);
                ftuView.hide();
            }
        });
    }

    @Override
    public void showRetry() {
        // We do not show retry for this view
    }

    @Override
    public void showError() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // The error state hides the header, see-all section and list, and stops the
                // skeleton.
                headerSection.setVisibility(View.GONE);
                seeAllSection.setVisibility(View.GONE);
                errorContainer.setVisibility(View.VISIBLE);
                skeleton.stop(getContext());
                recyclerView.setVisibility(View.GONE);

                // The null cast selects the Integer overload of showError. Retry calls reload,
                // which asks the presenter to load activities again.
                DialogUtils.showError((Integer) null, errorContainer, new DialogUtils.ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        ShortListActivitiesView.this.reload();
                    }
                });
            }
        });
    }

    @Override
    public void showActivities(final ActivityDto activityDto) {
        // loadCachedActivities hands cached data to the presenter from a worker thread, so the
        // update is posted to the main looper before views are touched.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    setAdapterItems(activityDto);
                    showList();
                    // Empty results switch to the first-time-use view and hide the header and
                    // see-all section. Any items restore both and hide the empty state.
                    if (adapter.getItems().isEmpty()) {
                        ftuView.show();
                        headerSection.setVisibility(GONE);
                        seeAllSection.setVisibility(GONE);
                    } else {
                        ftuView.hide();
                        headerSection.setVisibility(VISIBLE);
                        seeAllSection.setVisibility(VISIBLE);
                    }
                } catch (final Exception ex) {
                    // Any exception while filling the adapter or toggling views is sent to the
                    // crash tracker instead of propagating on the main thread.
                    CrashTracker.trackException(new TrackableException("No se pudo mostrar shortlist", ex));
                }
            }
        });
    }

    private void setAdapterItems(final ActivityDto activityDto) {
        // The results and the paging total both go to the adapter, which displays at most maxRows
        // items because setupRecycler called setMaxItems.
        adapter.setItems(activityDto.getResults(),activityDto.getPaging().getTotalAsInt());
    }

    public void setHeader(String headerTitle) {
        TextView title = (TextView) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_header_title);
        title.setText(headerTitle);
    }

    public void setFTU(final FTUDto ftuDto) {
        // A null DTO is ignored and the existing ftuView is kept. bindViews always passes one, so
        // ftuView is set once construction finishes.
        if (ftuDto != null) {
            ftuView = new FtuView(getContext(), findViewById(com.mercadopago.activitycommons.R.id.operation_activitycommons_ftu_view), ftuDto);
            ftuView.show();
        }
    }

    public void setSeeAll(final String title, final View.OnClickListener onClickListener) {
        seeAllSection.setAction(title, onClickListener);
        // Height depends on whether see-all has an action, so it is recomputed after setting one.
        updateHeight();
    }

    public void setActivities(final ActivityDto activityDto) {
        // Runs on a new thread: it resubscribes, replaces the DTO's paging with a fresh Paging,
        // then saves through cacheActivities, which starts yet another thread. Nothing is
        // displayed directly here.
        new Thread() {
            @Override
            public void run() {
                initListener();
                activityDto.setPaging(new Paging());
                cacheActivities(activityDto);
            }
        }.start();
    }

    private void showList() {
        skeleton.stop(getContext());
        skeleton.setVisibility(GONE);
        errorContainer.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    private void setupRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        adapter = new ActivitiesAdapter(getContext());
        adapter.setMaxItems(maxRows);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ActivitiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View item, final Results pItemSelected) {
                // Without a handler, the item's link is parsed and opened as a deep link intent;
                // with a handler, the link and item id are passed to it instead.
                if (clickHandler == null) {
                    final DeepLinkIntent intent = new DeepLinkIntent(getContext(), Uri.parse(pItemSelected.getLink()));
                    ContextCompat.startActivity(getContext(), intent, null);
                } else {
                    clickHandler.handleClick(pItemSelected.getLink(), pItemSelected.id);
                }
            }
        });
    }

    public void setOnClickHandler(final ItemClickHandler onClickHandler) {
        clickHandler = onClickHandler;
    }

    public void setMaxRows(final int maxRows) {
        // Setting the same value does nothing. A new value reruns bindViews, so the skeleton rows,
        // adapter limit and height all pick it up.
        if (this.maxRows != maxRows) {
            this.maxRows = maxRows;
            bindViews();
        }
    }

    private void updateHeight() {
        final View rootLayout = (View) findViewById(com.mercadopago.activityshortlist.R.id.operation_activitycommons_root_layout);
        // The minimum height reserves room for maxRows full rows even when fewer items are shown.
        recyclerView.setMinimumHeight( maxRows * getResources()
                .getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_home_row_max_height));
        // Root height is maxRows rows plus a header plus one spacing unit. For example, 3 rows of
        // 72px, a 48px header and 16px spacing give 3*72+48+16 = 280px.
        rootLayout.getLayoutParams().height = maxRows *
                getResources().getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_home_row_max_height)
                + getResources().getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_row_header_height)
                + getResources().getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_1m);
        // With a see-all action, its row height and another spacing unit are added; in the example
        // above, 48+16 more gives 344px.
        if (seeAllSection.hasAction()) {
            rootLayout.getLayoutParams().height +=
                    getResources().getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_row_show_all_height)
                    + getResources().getDimensionPixelSize(com.mercadopago.activityshortlist.R.dimen.operation_activitycommons_1m);
        }
    }


    @Override
    public void showNuxes(boolean shouldShowNuxes) {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void loadCachedActivities() {
        new Thread() {
            @Override
            public void run() {
                // The cache is read off the main thread, and only a non-null cache with at least
                // one result is passed to the presenter.
                final ActivityDto activitiesCached = ActivityCache.load(getContext());
                if (activitiesCached != null && !activitiesCached.getResults().isEmpty()) {
                    activityPresenter.onActivitiesReceived(activitiesCached);
                }
            }
        }.start();
    }

    @Override
    public void cacheActivities(final ActivityDto activityDto) {
        // This, clearCachedActivities and saveNewActivityId each start their own thread per call,
        // so back-to-back calls have no guaranteed order between them.
        new Thread() {
            @Override
            public void run() {
                ActivityCache.save(getContext(), activityDto);
            }
        }.start();
    }

    @Override
    public void clearCachedActivities() {
        new Thread() {
            @Override
            public void run() {
                ActivityCache.clear(getContext());
            }
        }.start();
    }

    @Override
    public void saveNewActivityId(final long convertNewId) {
        new Thread() {
            @Override
            public void run() {
                ActivityCache.saveNewId(getContext(), convertNewId);
            }
        }.start();
    }

    public void setSectionId(final String sectionId) {
        // The same section id is given to both the see-all section and the adapter.
        seeAllSection.setSectionId(sectionId);
        adapter.setSectionId(sectionId);
    }
}
