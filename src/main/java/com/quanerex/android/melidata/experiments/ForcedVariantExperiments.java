/*
 * Extends ExperimentsManager so that experiments stored in forcedExperiments take precedence.
 * getExperiment2 falls back to the parent's lookup only when the name has no entry.
 * ForcedVariantTask, run as a Callable, stores an experiment created from "forced_variant" under
 * its experiment name. It swallows any exception and returns null.
 */
package com.quanerex.android.melidata.experiments;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public class ForcedVariantExperiments extends ExperimentsManager{

    public final HashMap forcedExperiments;

    public ForcedVariantExperiments(Context context) {
        super(context);
        forcedExperiments = new HashMap();
    }

    @Override
    public final Experiment getExperiment2(String name) {
        Experiment e = (Experiment)this.forcedExperiments.get(name);
        if (e == null) {
            return super.getExperiment2(name);
        }
        return e;
    }

    public class ForcedVariantTask implements Callable {
        public final String experimentName;

        public ForcedVariantTask(String experimentName, String variantName) {
            this.experimentName = experimentName;
        }
        @Override
        public final Object call() {
            try {
                Experiment experiment = Experiment.create("forced_variant");
                ForcedVariantExperiments.this.forcedExperiments.put(experimentName, experiment);
            } catch (Exception ignored) {
            }
            return null;
        }
    }
}
