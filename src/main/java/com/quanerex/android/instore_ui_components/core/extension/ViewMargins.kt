package com.quanerex.android.instore_ui_components.core.extension

import android.view.View
import android.view.ViewGroup

/**
 * Sets the four margins of the view, in pixels, and asks for a new layout. A view whose layout
 * params carry no margins (or that has none yet) is left as it is.
 */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    view.layoutParams = params
}
