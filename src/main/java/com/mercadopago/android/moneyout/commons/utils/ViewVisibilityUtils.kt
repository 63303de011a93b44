package com.mercadopago.android.moneyout.commons.utils

import android.view.View

/** Makes [view] visible. */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides [view], freeing its space in the layout. */
fun hideView(view: View) {
    view.visibility = View.GONE
}
