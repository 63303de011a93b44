/*
 * Pairs a tracker key with a Google Analytics Tracker in two immutable public fields.
 */
package com.quanerex.android.analytics;

import com.google.android.gms.analytics.Tracker;

import unnamed.ToStringHelper;

public class UniversalTracker {
    public final String trackerKey;
    public final Tracker tracker;

    public UniversalTracker(String str, Tracker gVar) {
        this.trackerKey = str;
        this.tracker = gVar;
    }

    @Override
    public String toString() {
        // Builds "UniversalTracker{tracker=" plus the tracker and ", trackerKey='", then returns
        // the result of ToStringHelper.appendAndBuild given the key and "'}".
        StringBuilder sb = new StringBuilder();
        sb.append("UniversalTracker{tracker=");
        sb.append(this.tracker);
        sb.append(", trackerKey='");
        return ToStringHelper.appendAndBuild(sb, this.trackerKey, "'}");
    }
}
