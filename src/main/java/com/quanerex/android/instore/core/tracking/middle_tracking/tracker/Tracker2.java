/*
 * Base for trackers: getTrackerName is the key matched against Track2.getType, and send delivers
 * the track.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.tracker;

import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2;

public abstract class Tracker2 {

    public abstract String getTrackerName();

    public abstract void send(final Track2 data);
}
