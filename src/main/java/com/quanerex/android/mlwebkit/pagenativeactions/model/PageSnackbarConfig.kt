/*
 * Carries a snackbar's message and optional callback, plus a label and duration that only the
 * secondary constructor sets.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PageSnackbarConfig(
    val message: String,
    val action: (() -> Unit)? = null
) {
    var actionLabel: String? = null
        private set

    var duration: String? = null
        private set

    /**
     * Since actionLabel and duration live in the class body, the data-class equals, hashCode, copy
     * and toString ignore them, and copy resets them to null.
     */
    constructor(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)? = null,
        duration: String?
    ) : this(message, action) {
        this.actionLabel = actionLabel
        this.duration = duration
    }
}
