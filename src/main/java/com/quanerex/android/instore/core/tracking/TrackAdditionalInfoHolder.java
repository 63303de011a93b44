/*
 * Holds one TrackAdditionalInfo for tracking. Both getters create and store an empty instance when
 * none is set, so readers never receive null, even after setAdditionalInfo(null).
 */
package com.quanerex.android.instore.core.tracking;

public final class TrackAdditionalInfoHolder implements TrackAdditionalInfoContract {

    public TrackAdditionalInfo additionalInfo;

    /**
     * Gives the same result as getAdditionalInfo, including the lazy creation.
     */
    public final TrackAdditionalInfo getOrCreateAdditionalInfo() {
        return getAdditionalInfo();
    }

    public final void setAdditionalInfo(TrackAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final TrackAdditionalInfo getAdditionalInfo() {
        TrackAdditionalInfo info = this.additionalInfo;
        if (info == null) {
            info = new TrackAdditionalInfo();
            this.additionalInfo = info;
        }

        return info;
    }


}
