/*
 * Carries an error snackbar's message and an optional click listener for retrying.
 */
package com.quanerex.android.errorhandler.v2.core.errorsnackbar

import android.view.View

data class ErrorSnackbarConfig(val message: String, val retryListener: View.OnClickListener? = null)
