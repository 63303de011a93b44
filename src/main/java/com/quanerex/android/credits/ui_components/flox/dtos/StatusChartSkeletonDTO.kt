/*
 * Serializable holder for one optional chart shape string, which is null unless supplied.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StatusChartSkeletonDTO constructor(
    val chartShape: String? = null
) : Serializable
