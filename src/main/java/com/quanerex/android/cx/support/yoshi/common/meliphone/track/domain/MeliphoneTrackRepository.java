package com.quanerex.android.cx.support.yoshi.common.meliphone.track.domain;

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models.TrackData;

/**
 * Where the meliphone trackers send their events.
 */
public interface MeliphoneTrackRepository {

    void track(TrackData trackData);
}
