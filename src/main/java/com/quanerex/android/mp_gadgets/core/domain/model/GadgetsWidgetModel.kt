package com.quanerex.android.mp_gadgets.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The model to store the widget.
 */
@Model
data class GadgetsWidgetModel(
    val type: String,
    val small: GadgetsWidgetSizeModel? = null,
    val medium: GadgetsWidgetSizeModel? = null,
    val large: GadgetsWidgetSizeModel? = null
)
