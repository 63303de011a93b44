@file:JvmName("ViewSpacing")

package com.quanerex.android.multiwidget.widgets.utils

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.wallet.home.api.common.model.Insets

/*
 * Margins and paddings of the home widgets. Values that come from the home responses are in dp;
 * the widgets turn them into pixels with the system density, truncating (dpToPxByDensity).
 */

/**
 * A response's margin (dp) on the view. Null insets change nothing, and a side the response leaves
 * out keeps the view's current margin.
 */
fun applyMargins(view: View, insets: Insets?) {
    if (insets == null) return
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        insets.left?.let(::dpToPxByDensity) ?: params.leftMargin,
        insets.top?.let(::dpToPxByDensity) ?: params.topMargin,
        insets.right?.let(::dpToPxByDensity) ?: params.rightMargin,
        insets.bottom?.let(::dpToPxByDensity) ?: params.bottomMargin
    )
    view.layoutParams = params
}

/**
 * A response's padding (dp) on the view. Null insets change nothing, and a side the response
 * leaves out keeps the view's current padding.
 */
fun applyPaddings(view: View, insets: Insets?) {
    if (insets == null) return
    view.setPadding(
        insets.left?.let(::dpToPxByDensity) ?: view.paddingLeft,
        insets.top?.let(::dpToPxByDensity) ?: view.paddingTop,
        insets.right?.let(::dpToPxByDensity) ?: view.paddingRight,
        insets.bottom?.let(::dpToPxByDensity) ?: view.paddingBottom
    )
}
