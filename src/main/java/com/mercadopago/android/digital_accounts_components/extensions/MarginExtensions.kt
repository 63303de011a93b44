package com.mercadopago.android.digital_accounts_components.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop

/**
 * Sets the view's margins; each margin not passed keeps its current value. start and end, when
 * passed, set the relative margins too. Views whose layout params hold no margins are left as
 * they are.
 */
fun View.setMarginsWithDefaults(
    left: Int = marginLeft,
    top: Int = marginTop,
    right: Int = marginRight,
    bottom: Int = marginBottom,
    start: Int? = null,
    end: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.setMargins(left, top, right, bottom)
        start?.let { params.marginStart = it }
        end?.let { params.marginEnd = it }
        requestLayout()
    }
}
