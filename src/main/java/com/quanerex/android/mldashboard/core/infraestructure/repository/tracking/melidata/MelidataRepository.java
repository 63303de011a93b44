/*
 * Sends a tracking event: it builds a track for the formatted path, attaches every map entry as
 * data, sets the type and then sends the track.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.mldashboard.core.domain.repository.IMelidataRepository;
import com.quanerex.android.mldashboard.presentation.common.utils.TrackingUtils;

import java.util.Map;

public final class MelidataRepository implements IMelidataRepository {

    public static final IMelidataRepository INSTANCE = new MelidataRepository();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private MelidataRepository() {
        // Not to be instanced
    }

    @Override
    public void track(String appPath, TrackType trackType, MelidataParameter params) {
        TrackBuilder trackBuilder = Tracker.newBuilder(TrackingUtils.formatMDPath(appPath));

        // A null params map throws NullPointerException here, while an empty map sends the track
        // with no data.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            trackBuilder.withData(entry.getKey(), entry.getValue());
        }

        // send comes last, after the path, the data and the type are all on the builder.
        trackBuilder.setType(trackType);
        trackBuilder.send();
    }
}
