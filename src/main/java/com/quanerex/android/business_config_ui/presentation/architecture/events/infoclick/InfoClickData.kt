/*
 * Info tooltip click payload: an optional Row, a card id defaulting to empty, and the row1 and
 * column indices.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick

import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.architecture.events.BaseEvent2

class InfoClickData(
    val row: Row? = null,
    val cardId: String = "",
    row1: Int = -1,
    column: Int = -1
) : BaseEvent2(row1, column)
