/*
 * Row click payload with the same shape as InfoClickData: an optional Row, a card id, and indices.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick

import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.architecture.events.BaseEvent2

/**
 * row1 avoids a clash with the row property and becomes rowIndex; the card id defaults to empty.
 */
class RowClickData(
    val row: Row? = null,
    val cardId: String = "",
    row1: Int = -1,
    column: Int = -1
) : BaseEvent2(row1, column)
