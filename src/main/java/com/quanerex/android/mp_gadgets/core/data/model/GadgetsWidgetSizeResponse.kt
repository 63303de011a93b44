/*
 * Splits one widget size into top, middle and bottom rows of elements.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each row list may be null, which differs from an empty list.
 */
@Model
internal data class GadgetsWidgetSizeResponse(
    val top: List<GadgetsWidgetElementResponse>? = null,
    val middle: List<GadgetsWidgetElementResponse>? = null,
    val bottom: List<GadgetsWidgetElementResponse>? = null
)
