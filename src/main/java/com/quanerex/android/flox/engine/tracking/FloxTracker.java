/*
 * Lazily created process-wide entry point that feeds each track in a list through a tracker chain.
 * The chain currently holds only the Melidata tracker, with a LocalStorageHelper attached.
 */
package com.quanerex.android.flox.engine.tracking;

import android.content.Context;

import com.quanerex.android.flox.engine.storage.FloxStorage;
import com.quanerex.android.flox.utils.LocalStorageHelper;

import java.io.Serializable;
import java.util.List;

public final class FloxTracker {

    private static FloxTracker instance;
    private AbstractTracker firstTracker;

    public static FloxTracker getInstance() {
        // Creation and chain setup happen under the class lock, so concurrent first calls share
        // one instance.
        synchronized (FloxTracker.class) {
            if (instance == null) {
                instance = new FloxTracker();

                final MelidataEventTracker melidataTrackListener = new MelidataEventTracker();
                LocalStorageHelper localStorageHelper = new LocalStorageHelper();
                melidataTrackListener.setLocalStorageHelper(localStorageHelper);
                // No next tracker is set, so tracks for any other provider are dropped.
                instance.firstTracker = melidataTrackListener;
            }

            return instance;
        }
    }

    public void track(final Context context, final List<FloxTrack> trackDataList,
        final FloxStorage<? extends Serializable> localData) {
        // The list must be non-null, and tracks are dispatched in list order.
        for (final FloxTrack trackData : trackDataList) {
            firstTracker.handleTrack(trackData, context, localData);
        }
    }
}
