package com.mercadopago.android.digital_accounts_components.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for the view that has focus. Does nothing when no view has focus.
 */
fun Activity.showKeyboard() {
    currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Same as [Activity.showKeyboard], called with the activity as argument.
 */
@JvmName("showKeyboardFor")
fun showKeyboard(activity: Activity) = activity.showKeyboard()

/**
 * Shows the soft keyboard for [view], which the callers have just given the focus.
 */
fun showKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Fills the "[i]" placeholders of this text with the arguments, as [replacePlaceholders] does; a
 * null argument fills in "". A null text gives "".
 */
fun String?.formatWith(vararg args: String?): String =
    replacePlaceholders(*args.map { it.orEmpty() }.toTypedArray())
