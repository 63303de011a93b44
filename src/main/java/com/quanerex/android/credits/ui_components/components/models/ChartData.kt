/*
 * One chart entry: an optional label paired with its required bar.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ChartData(
    val label: String? = null,
    val bar: BarModel,
) : Serializable
