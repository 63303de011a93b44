/*
 * Provides one shared entry point for A/B experiment lookups on top of an ExperimentsManager. A
 * manager can be supplied beforehand; otherwise start() creates a default one and starts it.
 * getExperiment asks the manager for an experiment, uses the default experiment when the one found
 * is inactive, records the chosen variant and the manager's loaded date on the given track
 * builder, and returns that variant.
 */
package com.quanerex.android.melidata;

import android.util.Log;

import com.quanerex.android.melidata.experiments.Experiment;
import com.quanerex.android.melidata.experiments.ExperimentsManager;
import com.quanerex.android.melidata.experiments.Variant;

import java.util.concurrent.TimeUnit;

public class MeliDataExperiments {
    private static final MeliDataExperiments INSTANCE = new MeliDataExperiments();
    private ExperimentsManager mExperimentsManager;

    public static MeliDataExperiments getInstance() {
        return INSTANCE;
    }

    protected MeliDataExperiments() {
    }

    public void setExperimentsManager(ExperimentsManager experimentsManager) {
        this.mExperimentsManager = experimentsManager;
    }

    /**
     * Converts minutes to milliseconds, so 5 becomes 300000. The call has no effect until a
     * manager has been set or created by start().
     */
    public void setExperimentsCacheMaxAge(int minutes) {
        if (mExperimentsManager != null) {
            mExperimentsManager.setCurrentMaxAge(TimeUnit.MINUTES.toMillis(minutes));
        }
    }

    /**
     * Creates a default manager only when none was supplied through setExperimentsManager.
     */
    protected void start() {
        if (mExperimentsManager == null) {
            mExperimentsManager = new ExperimentsManager();
        }
        mExperimentsManager.start();
    }

    /**
     * The manager is used without a null check, so start() or setExperimentsManager must be called
     * first. A null builder only logs an error, and the variant is still returned.
     */
    public Variant getExperiment(TrackBuilder trackBuilder, String experimentName, String experimentKey) {
        Experiment experiment = mExperimentsManager.getExperiment(experimentName, experimentKey);
        if (!experiment.isActive()) {
            experiment = Experiment.DefaultExperiment.getInstance();
        }
        if (trackBuilder == null) {
            Log.e(MeliDataTracker.class.getSimpleName(), "getExperiment with track null");

        } else {
            trackBuilder.addExperiment(experimentName, experimentKey, experiment.getVariant(),
                    mExperimentsManager.getLoadedDate());
        }
        return experiment.getVariant();
    }

}
