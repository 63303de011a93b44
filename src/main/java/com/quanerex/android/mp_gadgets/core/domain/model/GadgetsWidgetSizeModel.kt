/*
 * Holds a widget's elements for one size, split into top, middle and bottom lists that default to
 * empty.
 */
package com.quanerex.android.mp_gadgets.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GadgetsWidgetSizeModel(
    val top: List<GadgetsWidgetElementModel> = emptyList(),
    val middle: List<GadgetsWidgetElementModel> = emptyList(),
    val bottom: List<GadgetsWidgetElementModel> = emptyList(),
)
