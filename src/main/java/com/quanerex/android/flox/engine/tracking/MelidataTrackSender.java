/*
 * Sends one Melidata track built from a track's FloxMelidataTrackData. The two public entry points
 * cast the track's data, open a builder for its path (a view builder for the fallback path, an
 * event builder for the default path) and pass it to sendTrack. sendTrack adds event data,
 * experiments, data resolved from Flox storage, an application name from local storage, fragment
 * data and the technology tag, then sends. The public localStorageConfig field is read on every
 * send; while it is null, no application name is set.
 */
package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.flox.engine.flox_models.FloxDataParam;
import com.quanerex.android.flox.engine.storage.FloxStorage;
import com.quanerex.android.flox.engine.storage.StorageMapper;
import com.quanerex.android.flox.utils.FloxTracker;
import com.quanerex.android.flox.utils.LocalStorageHelper;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MelidataTrackSender extends BaseTracker {
    public FloxTracker localStorageConfig;

    /**
     * Each optional part goes on the builder only when it is present and non-empty, and the
     * builder is sent in every case.
     */
    public final void sendTrack(FloxStorage storage, FloxMelidataTrackData trackData, TrackBuilder trackBuilder) {
        HashMap store;
        Map<String, Object> eventData = trackData.getEventData();
        ArrayList<FloxDataParam> localDataParams = trackData.getLocalDataParams();
        ArrayList<MelidataExperiment> experiments = trackData.getExperimentsList();
        String fragmentData = trackData.getFragment();
        if (eventData != null && !eventData.isEmpty()) {
            trackBuilder.withData(eventData);
        }
        if (experiments != null && !experiments.isEmpty()) {
            for (MelidataExperiment next : experiments) {
                trackBuilder.addExperiment(next.getName(), next.getVariantId());
            }
        }
        // Local data is resolved only when both storage and parameters are given; an empty
        // resolved map adds nothing.
        if (!(storage == null || localDataParams == null || localDataParams.isEmpty() || (store = StorageMapper.resolveLocalData(localDataParams, storage)).isEmpty())) {
            trackBuilder.withData(store);
        }
        FloxTracker floxTracker = this.localStorageConfig;
        String valueOrNull = null;
        if (floxTracker != null) {
            // Reads the application name from the local key-value storage, where
            // FloxTracker.setModule writes it under the same storage id and key.
            valueOrNull = LocalStorageHelper.read(floxTracker.storageId, floxTracker.key);
            Log.debug("LocalStorage: Get");
        }
        if (valueOrNull != null) {
            trackBuilder.withApplicationName(valueOrNull);
        }
        // An empty fragment string leaves the builder's fragment data unset.
        if (!fragmentData.isEmpty()) {
            trackBuilder.withFragmentData(fragmentData);
        }
        trackBuilder.addTechnology(MelidataConfigurator.TECHNOLOGY);
        trackBuilder.send();
    }

    public final void trackWithFallbackTracker(FloxTrack floxTrack, FloxStorage storage) {
        // The track's data must be a FloxMelidataTrackData, or this cast throws
        // ClassCastException.
        FloxMelidataTrackData floxMelidataDataTrack = (FloxMelidataTrackData) floxTrack.getData();
        sendTrack(storage, floxMelidataDataTrack, MeliDataTracker.trackView(floxMelidataDataTrack.getPath()));
    }

    public final void trackWithDefaultTracker(FloxTrack floxTrack, FloxStorage storage) {
        FloxMelidataTrackData floxMelidataDataTrack = (FloxMelidataTrackData) floxTrack.getData();
        // Unlike the fallback path, this path records the track as an event rather than a view.
        sendTrack(storage, floxMelidataDataTrack, MeliDataTracker.trackEvent(floxMelidataDataTrack.getPath()));
    }
}
