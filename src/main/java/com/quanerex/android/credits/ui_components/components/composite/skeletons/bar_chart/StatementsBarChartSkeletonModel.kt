/*
 * Holds only an optional list of modifier strings, null by default; the factory's layout code
 * reads nothing from it and only hands it to the view.
 */
package com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel

import java.io.Serializable

@Model
data class StatementsBarChartSkeletonModel(
    override val modifiers: List<String>? = null
) : ComponentModel, Serializable
