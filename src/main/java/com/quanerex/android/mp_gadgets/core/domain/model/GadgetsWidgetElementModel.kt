package com.quanerex.android.mp_gadgets.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The model to store the widget elements of the widgets.
 */
@Model
data class GadgetsWidgetElementModel(
    val id: String,
    val icon: String,
    val deeplink: String,
    val title: String? = null,
    val placeholderText: String? = null,
    val smallPlaceholderText: String? = null
)
