/*
 * Screen listing the filter categories held by FilterListPresenter, where the user picks options
 * in FilterOptionsActivity, clears all selections or applies them. Selection state lives in the
 * process-wide Filter singleton, which this screen, the presenter's list and the options screen
 * all read and write. onCreate shows a skeleton placeholder until showFilters or showErrorView is
 * called through the FilterListView interface. Tapping a row opens the options screen with request
 * code 1, and an OK result refreshes the list and the buttons. Apply commits the selection, sends
 * a tracking event and closes the screen.
 */
package com.mercadopago.activitieslist.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.activitieslist.R;
import com.mercadopago.activitieslist.adapter.FilterListAdapter;
import com.mercadopago.activitieslist.presenter.FilterListPresenter;
import com.mercadopago.activitieslist.utils.AnalyticsBehaviourConfiguration2;
import com.mercadopago.activitieslist.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitieslist.view.DividerItemDecoration;
import com.mercadopago.activitieslist.view.FilterButtonView;
import com.mercadopago.activitieslist.view.FilterListView;
import com.mercadopago.activitycommons.dto.Elements;
import com.mercadopago.activitycommons.dto.Filter;
import com.mercadopago.activitycommons.dto.FilterDto;
import com.mercadopago.activitycommons.dto.FilterTrackDto;
import com.mercadopago.activitycommons.repository.FiltersRepository;
import com.mercadopago.activitycommons.skeleton.SkeletonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterListActivity
    extends MvpAbstractActivity
    implements FilterListView {

    private RecyclerView recyclerView;
    private ViewGroup emptyViewContainer;
    private SkeletonHelper skeleton;
    private FilterListAdapter adapter;
    private FilterButtonView applyButton;
    private FilterButtonView clearButton;

    /**
     * The MVP base class gets its presenter and view through these two hooks, which delegate to
     * the overridable createPresenter and getView.
     */
    @Override
    protected MvpBasePresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, because every findViewById there would
        // otherwise return null.
        setContentView(R.layout.operation_list_filter_activity);
        setupViews();
        // showSkeleton uses emptyViewContainer and skeleton, both assigned in setupViews, and
        // updateFilterButtons needs the buttons from there too, so these calls must follow
        // setupViews.
        showSkeleton();

        setupRecyclerView();
        updateFilterButtons();
    }

    private void setupViews() {
        setTitle(R.string.operation_activitycommons_filter_title);

        adapter = new FilterListAdapter();
        emptyViewContainer = (ViewGroup) findViewById(R.id.operation_list_empty_view_container);

        applyButton = (FilterButtonView) findViewById(R.id.apply_filters);
        clearButton = (FilterButtonView) findViewById(R.id.clear_filters);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clearing resets the shared Filter selection, then reloads the adapter from the
                // presenter so the rows stop showing removed options. The screen stays open
                // afterwards.
                Filter.getInstance().clearFilters();
                updateFilterButtons();
                adapter.setFilters(((FilterListPresenter) getPresenter()).getFilters());
                adapter.notifyDataSetChanged();
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs after applyFilters and reads the selection back from the same
                // singleton, and the screen closes only after the event is queued.
                Filter.getInstance().applyFilters();
                trackAppliedFilters();
                finish();
            }
        });

        skeleton = new SkeletonHelper(this, findViewById(R.id.skeleton_generic));
        skeleton.setupRows(
            R.layout.operation_activitycommons_skeleton_row_item_list,
            0,
            getResources()
                .getDimensionPixelSize(R.dimen.operation_list_home_row_max_height));
    }

    /**
     * Sends one FilterTrackDto per query value, keyed by its position in the values array.
     * Example: two selected values give (0, first.toString()) and (1, second.toString()), in the
     * map's iteration order. With no selection, an empty list is sent.
     */
    private void trackAppliedFilters() {
        final List<FilterTrackDto> body = new ArrayList<>();
        final Object[] filters = Filter.getInstance().getFiltersForQuery().values().toArray();

        for (int i = 0; i < filters.length; i++) {
            body.add(new FilterTrackDto(i, filters[i].toString()));
        }

        Tracker.trackEvent("/listing/activities/filters/apply")
               .withData("/listing/activities/filters/apply", body)
               .send();
    }

    /**
     * Because finish is overridden, every close path (Apply, the close action, the back key) gets
     * the slide-down exit. overridePendingTransition must come after super.finish to apply to this
     * exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(
            R.anim.operation_activitycommons_anim_stay,
            R.anim.operation_activitycommons_slide_out_down);
    }

    /**
     * Analytics and Melidata are both tagged with the same screen path. The action bar gets a
     * close action, which matches this screen's slide-down exit.
     */
    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.getBehaviour(AnalyticsBehaviour.class)
                  .setConfiguration(new AnalyticsBehaviourConfiguration2("/listing/activities/filters"));

        behaviours.getBehaviour(MelidataBehaviour.class)
                  .setConfiguration(new MelidataBehaviourConfiguration("/listing/activities/filters"));

        hideShield();

        behaviours.addBehaviour(
            ((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.CLOSE))
                .build());
    }

    /**
     * Turns off the collaborator shield only when that component is present; if getComponent
     * returns null, nothing changes.
     */
    private void hideShield() {
        final CollaboratorComponent collaboratorComponent =
            getComponent(CollaboratorComponent.class);

        if (collaboratorComponent != null) {
            collaboratorComponent.setShowShield(false);
        }
    }

    /**
     * setHasFixedSize tells RecyclerView that item changes do not resize the list itself. The
     * adapter is not attached here; showFilters attaches it once the data is ready.
     */
    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.operation_list_filter_recyclerview);
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager =
            new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        final DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(
                getApplicationContext());
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onResume() {
        // The skeleton is started on every resume, before super.onResume, including when coming
        // back from the options screen.
        skeleton.start();
        super.onResume();
    }

    /**
     * Protected so that a subclass can supply another presenter. The repository and the string
     * argument are fixed here.
     */
    protected FilterListPresenter createPresenter() {
        return new FilterListPresenter(
            new FiltersRepository(),
            "mercadopago");
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, FilterListActivity.class);
    }

    /**
     * Delegates to the presenter. It is also reached from the retry action of the error view.
     */
    @Override
    public void fetchFilters() {
        ((FilterListPresenter) getPresenter()).fetchFilters();
    }

    /**
     * Called for the first load and again after an options screen returns OK. It hides the
     * placeholders, reloads the adapter from the presenter, reattaches it and sets the click
     * listener anew each time.
     */
    @Override
    public void showFilters() {
        skeleton.hide(this);
        emptyViewContainer.setVisibility(View.GONE);
        adapter.setFilters(((FilterListPresenter) getPresenter()).getFilters());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new FilterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final FilterDto elementClicked) {
                // Any exception while reading the tapped item or its current selection is reported
                // to CrashTracker instead of crashing, and the options screen then does not open.
                try {
                    openFilterOptions(
                        elementClicked.getElements(),
                        elementClicked.getId(),
                        Filter.getInstance()
                              .getSelecterFilterOptionIdPerType(
                                  elementClicked.getId()),
                        elementClicked.getLabel());
                } catch (Exception exception) {
                    CrashTracker.trackException(new TrackableException("No se pudieron mostrar las opciones de filtros", exception));
                }
            }
        });
    }

    /**
     * Both buttons always share one state, chosen only by whether the shared Filter reports any
     * selections.
     */
    private void updateFilterButtons() {
        if (Filter.getInstance().areThereFilters()) {
            applyButton.setState(0);
            clearButton.setState(0);
        } else {
            applyButton.setState(1);
            clearButton.setState(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openFilterOptions uses. Other codes, or a cancelled result,
        // leave the list and buttons unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                adapter.notifyDataSetChanged();
                showFilters();
                updateFilterButtons();
            }
        }
    }

    /**
     * Hands the options screen the category id, its current selection, its label as title and its
     * option list. The Serializable cast throws ClassCastException if the list implementation is
     * not serializable.
     */
    private void openFilterOptions(
        final List<Elements> elements,
        final String listItemId,
        final String filterSelected,
        final String title) {

        final Intent intent = FilterOptionsActivity.newIntent(this);
        intent.putExtra("list_item_id", listItemId);
        intent.putExtra("filter_selected", filterSelected);
        intent.putExtra("title", title);
        intent.putExtra("list_elements", (Serializable) elements);
        startActivityForResult(intent, 1);

        // The options screen slides in while this one stays in place, which mirrors the
        // stay/slide-out pair used in finish.
        overridePendingTransition(
            R.anim.operation_activitycommons_enter,
            R.anim.operation_activitycommons_anim_stay);
    }

    @Override
    public void hideErrorView() {
        emptyViewContainer.setVisibility(View.GONE);
    }

    /**
     * Clears the error area before showing the skeleton, so the two are never visible together
     * from this call.
     */
    public void showSkeleton() {
        emptyViewContainer.setVisibility(View.GONE);
        skeleton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        skeleton.hide(this);
        emptyViewContainer.setVisibility(View.VISIBLE);
        // The error area gets a null message resource, and retry re-requests filters through
        // fetchFilters. The error area stays visible until showFilters or hideErrorView hides it.
        DialogUtils.showError((Integer) null, emptyViewContainer, new DialogUtils.ErrorRetryListener() {
            @Override
            public void onRetry() {
                FilterListActivity.this.fetchFilters();
            }
        });
    }

    /**
     * Returns the activity itself, since it implements FilterListView.
     */
    public FilterListView getView() {
        return this;
    }
}
