/*
 * Pairs a section Type with its list of Items; neither has a default.
 */
package com.quanerex.android.px.pmselector.internal.presentation

import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.model.Type

internal data class SectionVM(
    val type: Type,
    val items: List<Item>
)
