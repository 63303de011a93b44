/*
 * Serializable model with a required id and nullable rows, where each row is a list of
 * HighlightDeal.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Rebates(
    val id: String,
    val rows: List<List<HighlightDeal>>?
) : Serializable
