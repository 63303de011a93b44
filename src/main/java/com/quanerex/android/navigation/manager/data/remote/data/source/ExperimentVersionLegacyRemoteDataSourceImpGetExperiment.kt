/*
 * Does the same lookup as the non-legacy data source but tracks it under
 * "/navigation/tab_bar_legacy". On the IO dispatcher it fetches the named experiment from
 * ExperimentsManager and returns its "enabled" variable as a Boolean.
 */
package com.quanerex.android.navigation.manager.data.remote.data.source

import com.quanerex.android.melidata.ExperimentsManager
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExperimentVersionLegacyRemoteDataSourceImp.getExperiment(experimentName: String): Boolean {
    return withContext(Dispatchers.IO) {
        val tracker: TrackBuilder = TrackFactory.create("/navigation/tab_bar_legacy")
        ExperimentsManager.getInstance().getExperiment(tracker, experimentName).getVariable(false, "enabled") as Boolean
    }
}
