package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Custom Highlight model representing information the user may be interested in.
 */

@Model
class HighlightDeal(
    val label: Label?,
    val icon: Icon? = null,
    val type: String? = null,
    val background: String? = null,
) : Serializable
