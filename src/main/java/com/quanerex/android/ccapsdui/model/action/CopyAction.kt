/*
 * Action that copies text when executed; message and snackbarType optionally change the
 * confirmation snackbar, and tracking labels it COPY.
 */
package com.quanerex.android.ccapsdui.model.action

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapsdui.model.ACTION_TYPE_KEY
import kotlinx.parcelize.Parcelize

@Parcelize
data class CopyAction(
    val text: String,
    val message: String? = null,
    val snackbarType: AndesSnackbarType? = null
) : Action {

    override val trackingData: Map<String, Any>
        get() = mapOf(ACTION_TYPE_KEY to "COPY")
}
