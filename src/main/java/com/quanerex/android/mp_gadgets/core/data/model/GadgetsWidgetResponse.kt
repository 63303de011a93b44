/*
 * A widget entry pairs a type string with one optional layout per size.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * small, medium and large share one size type, so any size may be omitted.
 */
@Model
internal data class GadgetsWidgetResponse(
    val type: String,
    val small: GadgetsWidgetSizeResponse? = null,
    val medium: GadgetsWidgetSizeResponse? = null,
    val large: GadgetsWidgetSizeResponse? = null
)
