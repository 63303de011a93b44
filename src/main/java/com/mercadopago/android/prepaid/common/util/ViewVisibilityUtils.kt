@file:JvmName("ViewVisibilityUtils")

package com.mercadopago.android.prepaid.common.util

import android.view.View

/** Makes the view (or a constraint Group, which passes it on to its members) visible. */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides the view so it takes no room in the layout. */
fun hideView(view: View) {
    view.visibility = View.GONE
}
