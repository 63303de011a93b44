/*
 * Serializable filter pill as received, with its raw string type, style, selection, sub-filter and
 * modal content, for FilterPill to wrap.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FilterPillResponse(
    val style: FilterPillDiscoveryStyle,
    val selected: Boolean,
    val subFilter: Subfilter,
    val title: String,
    val tag: String,
    val value: String,
    val type: String,
    val content: Content
)
