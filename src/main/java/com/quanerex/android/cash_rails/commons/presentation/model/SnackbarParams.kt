/*
 * Snackbar settings whose type and duration strings are resolved to Andes types on request,
 * falling back to NEUTRAL and NORMAL when absent; all listeners are optional.
 */
package com.quanerex.android.cash_rails.commons.presentation.model

import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

data class SnackbarParams(
    val text: String,
    private val type: String? = null,
    private val duration: String? = null,
    private val actionMessage: String? = null,
    val actionListener: (() -> Unit)? = null,
    val onShownListener: (() -> Unit)? = null,
    val onDismissedListener: (() -> Unit)? = null,
) {
    /**
     * The stored name is matched case-sensitively, hence the uppercasing in SnackbarMapper.
     */
    fun getType(): AndesSnackbarType =
        type?.let { AndesSnackbarType.valueOf(it) } ?: AndesSnackbarType.NEUTRAL

    fun getDuration(): AndesSnackbarDuration =
        duration?.let { AndesSnackbarDuration.valueOf(it) } ?: AndesSnackbarDuration.NORMAL

    fun getActionMessage(): String = actionMessage.orEmpty()
}
