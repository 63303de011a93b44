/*
 * Serializable snackbar model with an id, an Andes type, message text and an optional Action.
 */
package com.quanerex.android.business_config_ui.model

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import java.io.Serializable

class SnackBar(
    val id: String,
    val type: AndesSnackbarType,
    val message: String,
    val action: Action?
    ): Serializable {

}
