/*
 * Carries a snackbar's message text plus an optional retry click listener, null by default.
 */
package com.quanerex.android.errorhandler.core.errorsnackbar

import android.view.View

data class ErrorSnackbarConfig(
    val message: String,
    val retryListener: View.OnClickListener? = null
)
