package com.quanerex.android.instore_ui_components.core.filter_cell_component.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * items is untyped; each implementer decides what the list holds.
 */
@Model
interface FilterViewMoreModal {
    val title: String
    val items: List<Any>
}
