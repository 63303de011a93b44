package com.quanerex.android.melidata

import com.quanerex.android.melidata.experiments.ExperimentsManager
import com.quanerex.android.melidata.experiments.Variant

/**
 * The app's access to its experiments: the manager MelidataConfigurer sets up, and the variant
 * assigned for an experiment, recorded on the track being built.
 */
class MeliDataExperiments private constructor() {

    /** Set by MelidataConfigurer when melidata starts; null before that. */
    @Volatile
    var experimentsManager: ExperimentsManager? = null

    /**
     * Fetches the assignments again, as after a login, a logout or a country change (the
     * assignments depend on user and site). Does nothing before the manager is set.
     */
    fun refreshFF() {
        experimentsManager?.refreshExperiments()
    }

    /**
     * The variant assigned for [experimentName] (the default variant when there is none, or no
     * manager yet), added to [trackBuilder] when one is given.
     */
    fun getVariant(trackBuilder: TrackBuilder?, experimentName: String): Variant {
        val manager = experimentsManager
        val experiment = manager?.getExperiment(experimentName)
            ?: com.quanerex.android.melidata.experiments.Experiment.getDefaultExperiment(null)
        trackBuilder?.addExperiment(experimentName, experiment.variant.id, manager?.cache?.updatedAt)
        return experiment.variant
    }

    companion object {
        private val INSTANCE = MeliDataExperiments()

        @JvmStatic
        fun getInstance(): MeliDataExperiments = INSTANCE
    }
}
