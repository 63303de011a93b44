/*
 * Shows a search screen on top of a Flox flow. Its state (flox id, module names, transition mode,
 * the show-search event, tracking and the current query) comes from the intent extras on first
 * creation, or from the saved bundle after recreation, under the keys onSaveInstanceState writes.
 * restoreState copies these into fields and asks the provider for the Flox instance. onCreate sets
 * up Melidata tracking, the enter transition and the status bar colour; onCreateOptionsMenu fills
 * the SearchView and registers this activity as its query listener. onResume fetches the Flox
 * again and finishes the screen when none is returned.
 */
package com.quanerex.android.flox.engine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.flox.FloxTransition;
import com.quanerex.android.flox.engine.di.DependencyInjector;
import com.quanerex.android.flox.engine.event_data_models.search.ShowSearchData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.storage.FloxStorage;
import com.quanerex.android.flox.engine.tracking.FloxTrack;
import com.quanerex.android.flox.engine.tracking.FloxTracking;
import com.quanerex.android.flox.engine.tracking.MelidataConfigurator;
import com.quanerex.android.flox.engine.widgets.search.SearchQueryListener;
import com.quanerex.android.flox.engine.widgets.search.SearchView;
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider;
import com.quanerex.android.flox.provider.FloxInstanceProvider;
import com.quanerex.android.flox.utils.ColorParser;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class FloxSearchActivity extends AbstractActivity implements SearchQueryListener {
    /**
     * Taken from DependencyInjector at construction; restoreState and onResume cast it to
     * DefaultFloxInstanceProvider, so any other implementation there throws ClassCastException.
     */
    public final FloxInstanceProvider provider;

    /**
     * Text shown in the SearchView; it is saved under current_query so it survives recreation.
     */
    public String currentQuery;
    public FloxEvent showSearchEvent;

    public Flox flox;
    public String floxId;
    public String floxModule;
    public String trackModule;
    public String mode;
    public FloxTracking tracking;

    public FloxSearchActivity() {
        provider = (FloxInstanceProvider) DependencyInjector.getInstance()
            .get(FloxInstanceProvider.class);
    }

    @Override
    public final void onBackPressed() {
        // The exit transition for the stored mode is applied after the default back handling.
        super.onBackPressed();
        FloxTransition.configureExitTransition(mode, this);
    }

    @Override
    public void onBehavioursCreated(@NonNull final BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);

        final ActionBarBehaviour actionBarBehaviour = (ActionBarBehaviour) behaviourCollection.getBehaviour(
            ActionBarBehaviour.class);

        // Replaces the base action bar with one showing a back action, attached through
        // ToStringAppender.
        if (actionBarBehaviour != null) {
            behaviourCollection.removeBehaviour(actionBarBehaviour);
        }

        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
            .withAction(ActionBarComponent.Action.BACK), behaviourCollection);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.flox_search_activity);

        List<FloxTrack> trackList = null;

        // On first creation the intent extras must be present and hold show_search_event, since
        // its data is read right away; the query starts from that data's value, or null when there
        // is no data.
        if (savedInstanceState == null) {
            restoreState(getIntent().getExtras());
            final ShowSearchData showSearchData = (ShowSearchData) showSearchEvent.getData();
            currentQuery = showSearchData != null ? showSearchData.getValue() : null;
        } else {
            restoreState(savedInstanceState);
            // After recreation, the query saved so far wins over the event's initial value.
            currentQuery = savedInstanceState.getString("current_query");
        }

        // storage is null when the provider returned no Flox, and MelidataConfigurator receives it
        // as is.
        final FloxStorage storage = flox != null ? flox.getStorage() : null;

        String forTrackModule = trackModule;

        // Tracking falls back to the flox module when no separate track module was given.
        if (trackModule == null) {
            forTrackModule = floxModule;
        }

        final BehaviourCollection behaviourCollection = getBehaviourCollection();

        if (tracking != null) {
            trackList = (List) tracking.getTracks();
        }

        // Tracking is configured only when a MelidataBehaviour exists, using the fixed
        // "search_view" value that onResume also sets as the current brick.
        if (behaviourCollection != null) {
            MelidataBehaviour behaviour = (MelidataBehaviour) behaviourCollection.getBehaviour(MelidataBehaviour.class);
            if (behaviour != null) {
                final MelidataConfigurator configurator = new MelidataConfigurator(
                    forTrackModule,
                    trackList,
                    "search_view",
                    storage
                );

                behaviour.setMelidataConfiguration(configurator);
            }
        }

        FloxTransition.configureEnterTransition(mode, this);

        final ShowSearchData showSearchData = (ShowSearchData) showSearchEvent.getData();

        // The status bar is recoloured only when a background is given and ColorParser returns a
        // colour.
        if (showSearchData != null && !TextUtils.isEmpty(showSearchData.getBackground())) {
            final Integer color = ColorParser.parseColor(this, showSearchData.getBackground());
            if(color != null) {
                getWindow().setStatusBarColor(color);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuResources.flox_activity_search, menu);

        // The SearchView is the action view of the flox_search_view menu item; the placeholder is
        // read from the event data, which must be non-null here.
        final SearchView searchView = (SearchView) menu.findItem(ResourceIds.flox_search_view)
            .getActionView();

        searchView.setPlaceholder(((ShowSearchData) showSearchEvent.getData()).getPlaceholder());
        searchView.setQuery(currentQuery);
        searchView.setQueryListener(this);
        
        final ActionBarComponent actionBarComponent = getComponent(ActionBarComponent.class);
        
        if (actionBarComponent != null) {
            actionBarComponent.getView().setBackgroundColor(Color.WHITE);
        }

        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The Flox instance is looked up again on each resume, by floxId and the intent extras,
        // replacing the one set by restoreState.
        flox = ((DefaultFloxInstanceProvider) provider).provideFlox(floxId, this, getIntent().getExtras());

        if (flox == null) {
            // Example: module "checkout" and id "a1" give "checkout: Cannot get
            // FloxInstance.FloxId: a1", which is logged before the activity finishes.
            final String errorMessage = floxModule + ": " + "Cannot get FloxInstance." +
                "FloxId: " + floxId;
            AppMonitoring.logs
                .e(errorMessage, Collections.emptyMap());
            finish();
        } else {
            flox.setCurrentBrick("search_view");
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys mirror restoreState; the Flox object itself is not saved and is fetched again by
        // floxId.
        outState.putString("FLOX_ID", floxId);
        outState.putString("FLOX_MODULE", floxModule);
        outState.putString("FLOX_TRACK_MODULE", trackModule);
        outState.putString("MODE", mode);
        outState.putSerializable("show_search_event", showSearchEvent);
        outState.putString("current_query", currentQuery);
        outState.putSerializable("FLOX_TRACKING", tracking);
    }

    public final void restoreState(@NonNull final Bundle bundle) {
        floxId = bundle.getString("FLOX_ID");
        floxModule = bundle.getString("FLOX_MODULE");
        trackModule = bundle.getString("FLOX_TRACK_MODULE");
        // A missing mode reads as "none", which is then passed to the FloxTransition calls.
        mode = bundle.getString("MODE", "none");
        showSearchEvent = (FloxEvent) bundle.getSerializable("show_search_event");
        tracking = (FloxTracking) bundle.getSerializable("FLOX_TRACKING");
        this.flox = ((DefaultFloxInstanceProvider) provider).provideFlox(floxId, this, bundle);
    }
}
