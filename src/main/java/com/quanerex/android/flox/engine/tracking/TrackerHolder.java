/*
 * Lazily creates one shared holder whose sender is a MelidataTrackSender using a new FloxTracker
 * as its local storage config; getInstance builds it under the class lock, so concurrent first
 * calls create a single instance.
 */
package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.flox.utils.FloxTracker;

public final class TrackerHolder {
    public static TrackerHolder INSTANCE;
    public MelidataTrackSender sender;

    public static TrackerHolder getInstance() {
        synchronized (TrackerHolder.class) {
            if (TrackerHolder.INSTANCE == null) {
                TrackerHolder.INSTANCE = new TrackerHolder();
                MelidataTrackSender sender = new MelidataTrackSender();
                sender.localStorageConfig = new FloxTracker();
                TrackerHolder.INSTANCE.sender = sender;
            }
            return TrackerHolder.INSTANCE;
        }
    }
}
