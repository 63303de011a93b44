/*
 * Reads, replaces, or lazily creates the extra tracking info that a tracker carries.
 */
package com.quanerex.android.instore.core.tracking;

public interface TrackAdditionalInfoContract {
    TrackAdditionalInfo getAdditionalInfo();

    void setAdditionalInfo(TrackAdditionalInfo additionalInfo);

    TrackAdditionalInfo getOrCreateAdditionalInfo();
}
