/*
 * Wraps a MeliDataExperiments instance, defaulting to the companion's getInstance result.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import com.quanerex.android.melidata.MeliDataExperiments

class ExperimentsHolder(
    val experiments: MeliDataExperiments = MeliDataExperiments.Companion.getInstance()
)
