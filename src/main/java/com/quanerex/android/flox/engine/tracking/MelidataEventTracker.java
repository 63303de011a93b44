/*
 * Sends Melidata tracks. The event and view paths each obtain a builder for the track path, then
 * share one routine that adds the static event data, the experiments and the values read from
 * local storage. The routine then sends the track, either directly or after the helper supplies an
 * application name. Every send also carries the fragment, when there is one, and the technology
 * tag.
 */
package com.quanerex.android.flox.engine.tracking;

import android.content.Context;

import com.quanerex.android.flox.engine.flox_models.FloxDataParam;
import com.quanerex.android.flox.engine.storage.FloxStorage;
import com.quanerex.android.flox.engine.storage.StoreDataRetriever;
import com.quanerex.android.flox.utils.LocalStorageHelper;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public final class MelidataEventTracker extends AbstractTracker {

    /**
     * Optional. When it is null, tracks are sent at once without an application name.
     */
    private LocalStorageHelper localStorageHelper;

    public TrackBuilder getMelidataEventTrackBuilder(final String trackPath) {
        return MeliDataTracker.trackEvent(trackPath);
    }

    public TrackBuilder getMelidataViewTrackBuilder(final String trackPath) {
        return MeliDataTracker.trackView(trackPath);
    }

    @Override
    public String getTrackProvider() {
        return FloxTrack.Provider.MELIDATA;
    }

    /**
     * The steps build on one builder: static event data first, then experiments, then
     * storage-derived data, with the send last.
     */
    private void track(final FloxStorage<? extends Serializable> localStorage,
        final FloxMelidataTrackData melidataTrackData, final TrackBuilder trackBuilder) {

        final Map<String, Object> eventData = melidataTrackData.getEventData();
        final ArrayList<FloxDataParam> localData = melidataTrackData.getLocalDataParams();
        final ArrayList<MelidataExperiment> experiments = melidataTrackData.getExperimentsList();
        final String fragment = melidataTrackData.getFragment();

        if (eventData != null && !eventData.isEmpty()) {
            trackBuilder.withData(eventData);
        }
        if (experiments != null && !experiments.isEmpty()) {
            for (final MelidataExperiment experiment : experiments) {
                trackBuilder.addExperiment(experiment.getName(), experiment.getVariantId());
            }
        }
        // Storage values are added only when both the storage and the parameter list are present
        // and at least one value is found.
        if (localStorage != null && localData != null && !localData.isEmpty()) {
            final Map<String, Object> newDataMap = StoreDataRetriever.retrieveLocalData(localData, localStorage);
            if (!newDataMap.isEmpty()) {
                trackBuilder.withData(newDataMap);
            }
        }
        if (localStorageHelper != null) {
            // The send happens inside the callback, so the track goes out only when, and if, the
            // helper invokes it. A null name still sends the track, just without the name.
            localStorageHelper.getApplicationName(applicationName -> {
                if (applicationName != null) {
                    trackBuilder.withApplicationName(applicationName);
                }
                finishTrack(trackBuilder, fragment);
            });
        } else {
            finishTrack(trackBuilder, fragment);
        }
    }

    private void finishTrack (final TrackBuilder builder, final String fragment) {
        // The fragment must be non-null, because isEmpty is called on it. An empty fragment is
        // simply not attached.
        if (!fragment.isEmpty()) {
            builder.withFragmentData(fragment);
        }
        // The technology tag is added to every track just before sending.
        builder.addTechnology(MelidataConfigurator.TECHNOLOGY);

        builder.send();
    }

    @Override
    public void trackEvent(final FloxTrack floxTrack, final Context context,
        final FloxStorage<? extends Serializable> localData) {
        final FloxMelidataTrackData melidataTrackData = (FloxMelidataTrackData) floxTrack.getData();
        // The cast assumes that tracks reaching this tracker carry Melidata data. The event and
        // view paths differ only in which builder they request.
        final TrackBuilder trackBuilder = getMelidataEventTrackBuilder(melidataTrackData.getPath());
        track(localData, melidataTrackData, trackBuilder);
    }

    @Override
    public void trackView(final FloxTrack floxTrack, final Context context,
        final FloxStorage<? extends Serializable> localData) {
        final FloxMelidataTrackData melidataTrackData = (FloxMelidataTrackData) floxTrack.getData();
        final TrackBuilder trackBuilder = getMelidataViewTrackBuilder(melidataTrackData.getPath());
        track(localData, melidataTrackData, trackBuilder);
    }

    public void setLocalStorageHelper(LocalStorageHelper localStorageHelper) {
        this.localStorageHelper = localStorageHelper;
    }
}
