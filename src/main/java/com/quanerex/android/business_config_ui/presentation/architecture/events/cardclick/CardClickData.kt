/*
 * Card click payload: a reassignable optional Card, with the row and column handed to BaseEvent2
 * as its indices.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick

import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.presentation.architecture.events.BaseEvent2

class CardClickData(
    var card: Card? = null,
    row: Int = -1,
    column: Int = -1
): BaseEvent2(row, column)
