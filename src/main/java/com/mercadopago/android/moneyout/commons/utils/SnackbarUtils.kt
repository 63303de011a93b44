package com.mercadopago.android.moneyout.commons.utils

import android.view.View
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

/** A snackbar over [view] showing [message]; callers show it. A null message shows empty text. */
fun buildSnackbar(
    view: View,
    message: String?,
    type: AndesSnackbarType,
    duration: AndesSnackbarDuration,
    action: AndesSnackbarAction?,
): AndesSnackbar = AndesSnackbar(view.context, view, type, message.orEmpty(), duration, action)
