package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Custom Highlight model representing information the user may be interested in.
 */
@Model
data class HighlightMelicoin(
    var label: String?,
    val styles: Styles? = null,
    val values: List<MeliCoinValues>? = null
) : Serializable
