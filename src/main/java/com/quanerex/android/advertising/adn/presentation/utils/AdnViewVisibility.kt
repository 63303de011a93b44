@file:JvmName("AdnViewVisibility")

package com.quanerex.android.advertising.adn.presentation.utils

import android.view.View

/** Hides the view so it takes no room in the layout (an ad part with nothing to show). */
fun hideView(view: View) {
    view.visibility = View.GONE
}

/** Makes the view visible (an ad part that has its content). */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}
