/*
 * Describes a snackbar with a message that may be null, plus a required Andes type and duration.
 */
package com.quanerex.android.cash_rails.feedback.model

import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

data class SnackbarAttrs(
    val message: String?,
    val type: AndesSnackbarType,
    val duration: AndesSnackbarDuration
)
