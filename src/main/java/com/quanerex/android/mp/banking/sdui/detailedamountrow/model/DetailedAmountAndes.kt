/*
 * Holds the data for one detailed amount row: left and right columns, a thumbnail, a secondary
 * icon, a URL, two accessibility texts, a background color and event data.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.ImageConfigAndes

/**
 * Every property has a default, so an instance can be built from any subset of fields; all are
 * nullable and default to null except eventData, which defaults to an empty map.
 */
@Model
data class DetailedAmountAndes(
    val leftColumn: ColumnDataAndes? = null,
    val rightColumn: ColumnDataAndes? = null,
    val thumbnail: ThumbnailParamsAndes? = null,
    val secondaryIcon: ImageConfigAndes? = null,
    val url: String? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    val backgroundColor: String? = null,
    val eventData: Map<String, Any> = mapOf()
)
