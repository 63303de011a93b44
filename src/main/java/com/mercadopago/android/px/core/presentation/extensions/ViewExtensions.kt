package com.mercadopago.android.px.core.presentation.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (the pair of [show]). */
fun View.hide() {
    visibility = View.GONE
}

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Makes the view visible. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its room in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Minified name kept because its callers import it: runs after a view has been bound and shows it
 * (AndesMoneyAmount's setup calls it once the amount is set, `d()` on the empty path).
 */
fun View.m() = show()

/** Minified name kept because its callers import it: the empty path of a binding, which hides the view. */
fun View.d() = gone()

/** Closes the soft keyboard opened for this view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** The view extensions as static calls, the way the Java-shaped callers call them. */
object ViewExtensions {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun hide(view: View) = view.hide()
    @JvmStatic fun visible(view: View) = view.visible()
    @JvmStatic fun gone(view: View) = view.gone()
    @JvmStatic fun makeVisible(view: View) = view.makeVisible()
    @JvmStatic fun showView(view: View) = view.show()
    @JvmStatic fun hideView(view: View) = view.hide()
    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()
    @JvmStatic fun showKeyboard(view: View) = view.showKeyboard()
}
