/*
 * Tracking payload for the melidata provider, holding a type, path, experiment list, event data
 * map, local data params and a fragment string. MelidataConfigurator and MelidataTrackSender read
 * these through the getters to fill a TrackBuilder. The constructors differ only in how
 * experiments and fragment are set: the single-experiment and no-experiment forms create a new
 * list, and every form except the six-argument one sets fragment to an empty string.
 */
package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxDataParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

@Model
public final class FloxMelidataTrackData implements TrackData2, Serializable {

    private static final long serialVersionUID = -3266990866559116637L;
    private final String type;
    private final String path;
    /**
     * Can be null only when a list-taking constructor receives null, because those constructors
     * store the caller's list as given.
     */
    private final ArrayList<MelidataExperiment> experiments;
    private final Map<String, Object> eventData;
    private final ArrayList<FloxDataParam> localData;
    /**
     * Both senders call isEmpty on this value, so the six-argument constructor needs a non-null
     * fragment.
     */
    private final String fragment;

    /**
     * Then constructor.
     *
     * @param type type
     * @param path path
     * @param experiments experiments
     * @param eventData event data
     * @param localData local data
     */
    @Deprecated
    public FloxMelidataTrackData(final String type, final String path,
        final MelidataExperiment experiments, final Map<String, Object> eventData,
        final ArrayList<FloxDataParam> localData) {
        this.type = type;
        this.path = path;
        this.experiments = new ArrayList<>();

        // A null experiment gives an empty list rather than a list holding null.
        if (experiments != null) {
            this.experiments.add(experiments);
        }

        this.eventData = eventData;
        this.localData = localData;
        fragment = "";
    }

    /**
     * Then main constructor.
     *
     * @param type type
     * @param path path
     * @param experiments experiments
     * @param eventData event data
     * @param localData localData
     */
    public FloxMelidataTrackData(final String type, final String path,
        final ArrayList<MelidataExperiment> experiments, final Map<String, Object> eventData,
        final ArrayList<FloxDataParam> localData) {
        this.type = type;
        this.path = path;
        // The caller's list is kept by reference, so later changes to it show through the getters.
        this.experiments = experiments;
        this.eventData = eventData;
        this.localData = localData;
        fragment = "";
    }

    /*
     * Then main constructor.
     *
     * @param type type
     * @param path path
     * @param experiments experiments
     * @param eventData event data
     * @param localData localData
     * @param fragment fragment
     */
    public FloxMelidataTrackData(final String type, final String path,
        final ArrayList<MelidataExperiment> experiments, final Map<String, Object> eventData,
        final ArrayList<FloxDataParam> localData,
        final String fragment) {
        this.type = type;
        this.path = path;
        this.experiments = experiments;
        this.eventData = eventData;
        this.localData = localData;
        this.fragment = fragment;
    }

    public FloxMelidataTrackData(final String type, final String path,
        final Map<String, Object> eventData,
        final ArrayList<FloxDataParam> localData) {
        this.type = type;
        this.path = path;
        experiments = new ArrayList<>();
        this.eventData = eventData;
        this.localData = localData;
        fragment = "";
    }

    @SuppressWarnings("unused")
    public Map<String, Object> getEventData() {
        return eventData;
    }

    @SuppressWarnings("unused")
    @Deprecated
    public MelidataExperiment getExperiments() {
        // Returns the first experiment, or null when the list is null or empty; for example, a
        // list [x, y] gives x.
        return experiments != null && !experiments.isEmpty() ? experiments.get(0) : null;
    }

    @SuppressWarnings("unused")
    public ArrayList<MelidataExperiment> getExperimentsList() {
        return experiments;
    }

    public String getFragment() {
        return fragment;
    }

    @SuppressWarnings("unused")
    public ArrayList<FloxDataParam> getLocalDataParams() {
        return localData;
    }

    @SuppressWarnings("unused")
    public String getPath() {
        return path;
    }

    @SuppressWarnings("unused")
    @Override
    public String getType() {
        return type;
    }
}
