/*
 * Holds a lambda that, given an activity and platform id, returns a suspend block fetching the
 * experiment for the current country's site name, passing null when no country config is found.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import com.quanerex.android.autosuggest.utils.ExperimentFetcher
import com.quanerex.android.commons.core.utils.CountryConfigManager

internal val redesignExperimentDeferred = { activity: AutosuggestActivity, platformId: String ->
    suspend {
        ExperimentFetcher.fetchExperiment(
            CountryConfigManager.getCurrentCountryConfig(activity)?.siteId?.name,
            platformId
        )
    }
}
