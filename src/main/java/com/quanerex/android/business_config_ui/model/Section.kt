/*
 * Serializable section with a title, optional cards, and an optional message and snackbar.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class Section(val id: String,
              val title: String,
              val cards: List<Card>?,
              val message: Message?,
              val snackBar: SnackBar?): Serializable {

}
