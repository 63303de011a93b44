/*
 * Checks on the IO dispatcher whether an experiment is enabled. It builds a track for "/tabbar",
 * fetches the named experiment from ExperimentsManager and casts its "enabled" variable to
 * Boolean.
 */
package com.quanerex.android.navigation.manager.data.remote.data.source

import com.quanerex.android.melidata.ExperimentsManager
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExperimentRemoteDataSourceImp.getExperiment(experimentName: String): Boolean = withContext(Dispatchers.IO) {
    val builder: TrackBuilder = TrackFactory.create("/tabbar")
    ExperimentsManager.getInstance().getExperiment(builder, experimentName).getVariable(false, "enabled") as Boolean
}
