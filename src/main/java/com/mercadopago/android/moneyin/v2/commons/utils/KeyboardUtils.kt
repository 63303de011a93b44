package com.mercadopago.android.moneyin.v2.commons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard that [view]'s window is showing. */
fun hideKeyboard(view: View) {
    val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard of [activity], whichever view has the focus. */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val windowToken = (activity.currentFocus ?: activity.window?.decorView)?.windowToken
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/** Shows the soft keyboard for [view], which the callers have just given the focus. */
fun showKeyboard(view: View) {
    val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
