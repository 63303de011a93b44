/*
 * Holds a snapshot of experiments keyed by a normalized path and name, with the time it was built
 * and an absolute expiry time. Lookups normalize both parts the same way as storage, and a missing
 * entry yields the shared default experiment instead of null. The nested empty subclass always
 * reports itself expired, so a holder that starts with it knows a real fetch is due.
 */
package com.quanerex.android.melidata.experiments;

import android.util.Log;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Experiments {
    private Map<String,Experiment> mExperimentsDump;
    private long mExpirationTime;
    private Date mLastDumpDate;

    public Experiments(List<Experiment> experimentsList, long expirationTime) {
        setExperimentsList(experimentsList, expirationTime);
    }

    /**
     * Removes every "/" and "-", so "/mobile/android" becomes "mobileandroid" and "new-home"
     * becomes "newhome".
     */
    private String normalizeName(String input) {
        return input.replaceAll("/|-","");
    }

    private String makeKey(String category, String name) {
        return normalizeName(category) + "-" + normalizeName(name);
    }

    private void setExperimentsList(List<Experiment> experimentsList, long expirationTime) {
        Map<String, Experiment> experimentsDump = new HashMap<String, Experiment>();

        for (Experiment experiment : experimentsList) {
            // Entries whose keys normalize alike collide, and the later one in the list replaces
            // the earlier.
            experimentsDump.put(makeKey(experiment.getPath(),experiment.getName()),experiment);
        }
        mExperimentsDump = experimentsDump;
        mExpirationTime = expirationTime;
        mLastDumpDate = new Date();
    }

    public boolean isExpired() {
        // mExpirationTime is an absolute epoch time in milliseconds, not a duration.
        return System.currentTimeMillis() > mExpirationTime;
    }

    public Date getLoadedDate() {
        return mLastDumpDate;
    }

    public Experiment getExperiment(String category, String name) {
        Experiment experiment = null;
        try {
            if (mExperimentsDump != null)
                experiment = mExperimentsDump.get(makeKey(category,name));
            if (experiment == null) experiment = Experiment.DefaultExperiment.getInstance();
        } catch (Throwable ex) {
            Log.e(Experiments.class.getSimpleName(), "Error getExperiment", ex);
        }

        return experiment;
    }

    public static class DefaultExperiments extends Experiments {
        private static DefaultExperiments INSTANCE = new DefaultExperiments();

        public DefaultExperiments() {
            // An expiry of 0 together with the override below keeps this instance expired.
            super(Collections.<Experiment>emptyList(),0L);
        }

        public static Experiments getInstance() {
            return INSTANCE;
        }

        @Override
        public boolean isExpired() {
            return true;
        }
    }
}
