/*
 * EventTrackSender whose constructor ignores its MeliDataTracker argument; FlowFactory casts its
 * event tracker to this type.
 */
package com.quanerex.android.traceability.core.infrastructure.eventtrack.service;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.traceability.core.domain.eventtrack.EventTrackSender;

public class MeliDataEventTracker implements EventTrackSender  {

    public MeliDataEventTracker(MeliDataTracker dataTracker) {
    }

}
