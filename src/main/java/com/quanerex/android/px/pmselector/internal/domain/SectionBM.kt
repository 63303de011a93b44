/*
 * One section grouping its items under a single Type; the list may be empty.
 */
package com.quanerex.android.px.pmselector.internal.domain

import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.model.Type

data class SectionBM(
    val type: Type,
    val items: List<Item>
)
