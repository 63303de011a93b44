/*
 * Collects the parts of an analytics payload (category, type, data, stream, flow, experiments) and
 * a growing list of tracks. Those tracks are added through addTrack and addDefaultTrack. The
 * TrackingPayload getters expose the same objects to a sink such as TrackingDispatcher, which
 * reads the tracks, data and experiments. Equality and hashing use only type, data and stream.
 */
package com.quanerex.android.wallet.home.tracking;

import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2;
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2;
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Track with experiments.
 */
public class TrackingContext implements TrackingPayload {
    public final String category;
    public final String type;
    /**
     * Holds the map passed by the caller as is, so later changes to that map show up here.
     */
    public final Map data;
    public final String stream;
    public final String flow;
    public final Map experiments;
    /**
     * Starts empty for each instance, and getTracks returns this same list, so callers who change
     * it change the payload.
     */
    public final ArrayList tracks = new ArrayList();

    /**
     * With no stream given, stream stays null and experiments starts as a new empty map.
     */
    public TrackingContext(String category, String type, Map<String, Object> data, String flow) {
        this.category = category;
        this.type = type;
        this.data = data;
        this.stream = null;
        this.flow = flow;
        this.experiments = new HashMap();
    }

    public TrackingContext(String category, String type, Map<String, Object> data, String stream, String flow) {
        this.category = category;
        this.type = type;
        this.data = data;
        this.stream = stream;
        this.flow = flow;
        this.experiments = new HashMap();
    }

    public TrackingContext(String category, String type, Map<String, Object> data, String stream, String flow, Map<String, Object> experiments) {
        this.category = category;
        this.type = type;
        this.data = data;
        this.stream = stream;
        this.flow = flow;
        this.experiments = experiments;
    }

    /**
     * Leaves every field null except tracks. getPath then returns "null/null", and getExperiments
     * returns null.
     */
    public TrackingContext() {
        this.category = null;
        this.type = null;
        this.data = null;
        this.stream = null;
        this.flow = null;
        this.experiments = null;
    }

    /**
     * {@link TrackingPayload#getTracks()}
     */
    @Override
    public final List getTracks() {
        return tracks;
    }

    /**
     * {@link TrackingPayload#getData()}
     */
    @Override
    public final Map getData() {
        return data;
    }

    @Override
    public final Map getExperiments() {
        return experiments;
    }

    /**
     * Adds an analytics track to the tracks list; the type is stored upper-cased.
     */
    public final void addTrack(String path, String type, String view) {
        // A track with a null path or type is dropped without any signal to the caller.
        if (path != null && type != null) {
            AnalyticsTrack2 track = new AnalyticsTrack2(path, type.toUpperCase(Locale.getDefault()), view);
            tracks.add(track);
        }
    }

    /**
     * Adds the default melidata track to the tracks list.
     */
    public final void addDefaultTrack() {
        // Each call appends another track, so calling it twice queues two identical default
        // tracks.
        tracks.add(new MelidataTrack2(getPath(), flow, stream));
    }

    /**
     * Gets the path to use on the melidata track.
     * @return the slash separated, lower-cased path
     */
    public final String getPath() {
        // For example, category "Home" and type "Show" give "home/show".
        return (category + "/" + type).toLowerCase(Locale.getDefault());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingContext that = (TrackingContext) o;

        // Category, flow, experiments and tracks play no part here, so two contexts that differ
        // only in those are equal.
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return stream != null ? stream.equals(that.stream) : that.stream == null;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal contexts get equal hashes.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (stream != null ? stream.hashCode() : 0);
        return result;
    }
}
