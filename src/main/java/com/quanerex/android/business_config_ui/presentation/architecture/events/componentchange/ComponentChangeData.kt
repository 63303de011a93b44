/*
 * Change payload holding an optional Row, with the indices stored by BaseEvent2.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange

import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.architecture.events.BaseEvent2

/**
 * row1 avoids a clash with the row property and becomes rowIndex.
 */
class ComponentChangeData(
    val row: Row? = null,
    row1: Int = -1,
    column: Int = -1
): BaseEvent2(row1, column)
