package com.quanerex.android.mp_gadgets.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The configuration model of the gadgets.
 */
@Model
data class GadgetsConfigurationModel(
    val shortcuts: List<GadgetsShortcutModel> = emptyList(),
    val widgets: List<GadgetsWidgetModel> = emptyList(),
    val expiredCache: Long? = null
)
