package com.quanerex.android.tfs_commons.ktx

import android.view.View

/** Hides the view so it takes no room in the layout. */
fun hideView(view: View) {
    view.visibility = View.GONE
}

/** Makes the view visible. */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}
