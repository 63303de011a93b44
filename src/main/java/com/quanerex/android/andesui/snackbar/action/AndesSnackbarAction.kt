package com.quanerex.android.andesui.snackbar.action

import android.view.View

/** The button of a snackbar: its [text] and what a click on it does. */
data class AndesSnackbarAction(val text: String, val onActionClickListener: View.OnClickListener)
