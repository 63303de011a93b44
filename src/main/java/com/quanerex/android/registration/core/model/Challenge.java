/*
 * Describes a challenge attached to a component: a type, a string configuration map and optional
 * tracking events keyed by name. The four named getters look up the fixed keys require, show,
 * cancel and solve in that map. Each returns null when the map or the key is absent.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;
import java.util.Map;

@Model
public class Challenge implements Serializable {

    private static final long serialVersionUID = 3104726636887796009L;
    private final String type;
    private final Map<String, String> configuration;
    /**
     * Not final. The two-argument constructor leaves it null, and findTrack treats null as having
     * no tracks.
     */
    private Map<String, Track> track;

    public Challenge(String type, Map<String, String> configuration) {
        this.type = type;
        this.configuration = configuration;
    }

    public Challenge(String type, Map<String, String> configuration, Map<String, Track> track) {
        this.type = type;
        this.configuration = configuration;
        this.track = track;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getConfiguration() {
        return configuration;
    }

    public Map<String, Track> getTrack() {
        return track;
    }

    public Track getRequiredTrack() {
        return findTrack("require");
    }

    public Track getShowedTrack() {
        return findTrack("show");
    }

    public Track getCanceledTrack() {
        return findTrack("cancel");
    }

    public Track getResolvedTrack() {
        return findTrack("solve");
    }

    /**
     * The null guard lets every getter work on a challenge built without tracks. For example, a
     * challenge made with the short constructor returns null from getShowedTrack instead of
     * throwing.
     */
    private Track findTrack(String event) {
        return track != null ? track.get(event) : null;
    }

    @Override
    public String toString() {
        return "Challenge{" +
                "type='" + type + '\'' +
                ", configuration=" + configuration +
                ", track=" + track +
                '}';
    }
}
