/*
 * Serializable card with a title, optional rows, message and footer, plus flags for read-only
 * state and item dividers.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class Card(val id: String,
           val title: String,
           val rows: List<Row>?,
           val message: Message?,
           val footer: Footer?,
           val readOnly: Boolean,
           val itemDivider: Boolean): Serializable {

}
