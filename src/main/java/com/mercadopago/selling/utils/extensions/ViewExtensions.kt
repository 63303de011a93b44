package com.mercadopago.selling.utils.extensions

import android.view.View
import androidx.annotation.ColorRes
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Shows each given view.
 */
fun show(vararg views: View) {
    views.forEach { it.show() }
}

/**
 * Hides each given view.
 */
fun hide(vararg views: View) {
    views.forEach { it.hide() }
}

/**
 * Sets the toolbar's title and its title and background colours (colour resources); a null title
 * leaves the toolbar without one.
 */
fun MeliToolbar.configureStyle(
    title: String?,
    @ColorRes titleColor: Int,
    @ColorRes backgroundColor: Int
) {
    this.title = title
    setTitleColor(titleColor)
    setBackground(backgroundColor)
}
